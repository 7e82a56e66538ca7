package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic in the app's calendar (the current building's time zone).
 */
public final class DateCalculator {
    private DateCalculator() {
    }

    /**
     * The date plus the amount of the unit; the date itself without an amount, null without a date.
     */
    public static Date addToDate(Date date, Integer amount, DateUnit unit) {
        if (date == null || amount == null) {
            return date;
        }
        Calendar calendar = DateTimeUtils.INSTANCE.getCalendar();
        calendar.setTime(date);
        calendar.add(unit.getCalendarField(), amount);
        return calendar.getTime();
    }
}
