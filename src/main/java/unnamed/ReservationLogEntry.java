package unnamed;

/**
 * One line of a reservation's activity log: when ("yyyy-MM-dd'T'HH:mm:ss", building time) and what.
 */
public final class ReservationLogEntry {
    private String date;
    private String text;

    public final String getDate() {
        return this.date;
    }

    public final String getText() {
        return this.text;
    }
}
