package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One row of the reservations list: the reservation, and what its Cancel button does.
 */
public final class ReservationListItem {
    private final AmenityReservation reservation;
    private final Function0<Unit> onCancel;

    public ReservationListItem(AmenityReservation reservation, Function0<Unit> onCancel) {
        this.reservation = reservation;
        this.onCancel = onCancel;
    }

    public final AmenityReservation getReservation() {
        return reservation;
    }

    public final Function0<Unit> getOnCancel() {
        return onCancel;
    }
}
