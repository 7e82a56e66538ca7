package unnamed;

/**
 * A tag of a reservation's owner.
 */
public class BlReservationTag extends SyncableEntity {
    private String name;

    public BlReservationTag() {
    }
}
