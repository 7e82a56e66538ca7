package unnamed;

/**
 * The result of one reservations step of SyncAmenitiesWorker: whether it succeeded and its error. The mask
 * constructor takes Kotlin's defaults: success, no error.
 */
public final class ReservationsResult extends BaseState {
    public ReservationsResult(boolean isSuccess, Throwable error) {
        super(isSuccess, error, null);
    }

    public ReservationsResult(boolean isSuccess, Throwable error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 || isSuccess, (mask & 2) != 0 ? null : error);
    }
}
