package unnamed;

/**
 * A charge of a reservation: its name and amount.
 */
public class BlReservationCharge extends SyncableEntity {
    private String name;
    private Double amount;

    public BlReservationCharge() {
    }
}
