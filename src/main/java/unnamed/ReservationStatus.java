package unnamed;

/**
 * The statuses of a reservation, under the text the reservations service uses for them.
 */
public enum ReservationStatus {
    CANCELED("Canceled");

    private final String text;

    ReservationStatus(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
