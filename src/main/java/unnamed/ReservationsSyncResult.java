package unnamed;

import java.util.List;

/**
 * The result of one sync of the v2 reservations: the reservations fetched, whether it succeeded and
 * its error. The mask constructor takes Kotlin's defaults: no list, success, no error.
 */
public final class ReservationsSyncResult extends BaseState {
    private final List<Reservation> data;

    public ReservationsSyncResult(List<? extends Reservation> data, boolean isSuccess, Throwable error) {
        super(isSuccess, error, null);
        this.data = (List<Reservation>) data;
    }

    public ReservationsSyncResult(List<? extends Reservation> data, boolean isSuccess, Throwable error, int mask,
                                  DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 || isSuccess, (mask & 4) != 0 ? null : error);
    }

    public final List<Reservation> getData() {
        return this.data;
    }
}
