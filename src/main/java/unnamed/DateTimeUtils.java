package unnamed;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The app's clock: dates are read in the current building's time zone, or the device's while no
 * building is current.
 */
public final class DateTimeUtils implements CalendarProvider {
    public static final DateTimeUtils INSTANCE = new DateTimeUtils();

    private DateTimeUtils() {
    }

    @Override
    public TimeZone getTimeZone() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        return building != null ? building.getTimeZone() : TimeZone.getDefault();
    }

    @Override
    public Calendar getCalendar() {
        return Calendar.getInstance(getTimeZone());
    }

    /**
     * Whether both instants fall on the same calendar day in the zone; with deviceTimeZone the
     * device's zone is used instead.
     */
    public final boolean isSameDay(long first, long second, boolean deviceTimeZone, TimeZone timeZone) {
        TimeZone zone = deviceTimeZone ? TimeZone.getDefault() : timeZone;
        Calendar a = Calendar.getInstance(zone);
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance(zone);
        b.setTimeInMillis(second);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA) && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Bit 4 of the mask defaults deviceTimeZone to false, bit 8 the zone to the building's.
     */
    public static boolean isSameDay$default(DateTimeUtils utils, long first, long second, boolean deviceTimeZone, TimeZone timeZone, int mask, Object marker) {
        if ((mask & 4) != 0) {
            deviceTimeZone = false;
        }
        if ((mask & 8) != 0) {
            timeZone = utils.getTimeZone();
        }
        return utils.isSameDay(first, second, deviceTimeZone, timeZone);
    }
}
