package unnamed;

/**
 * Date patterns for showing dates to the user.
 */
public final class DateFormats {
    private DateFormats() {
    }

    /**
     * The full date with weekday and month names, e.g. "Monday, 3 March 2025".
     */
    public static final String full() {
        return "EEEE, d MMMM yyyy";
    }
}
