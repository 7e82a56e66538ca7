package unnamed;

import java.util.Calendar;

/**
 * The units an instruction type counts its default and maximum expiry in, with the calendar field
 * DateCalculator adds them to.
 */
public enum DateUnit {
    DAYS(Calendar.DAY_OF_MONTH),
    WEEKS(Calendar.WEEK_OF_YEAR),
    MONTHS(Calendar.MONTH),
    YEARS(Calendar.YEAR);

    private final int calendarField;

    DateUnit(int calendarField) {
        this.calendarField = calendarField;
    }

    public final int getCalendarField() {
        return this.calendarField;
    }
}
