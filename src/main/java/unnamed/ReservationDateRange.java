package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The window of reservations asked of the reservations service: from and to, in the building's
 * time ("yyyy-MM-dd'T'HH:mm:ss").
 */
public final class ReservationDateRange {
    private final String from;
    private final String to;

    public ReservationDateRange(Date from, Date to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(DateTimeUtils.INSTANCE.getTimeZone());
        this.from = format.format(from);
        this.to = format.format(to);
    }
}
