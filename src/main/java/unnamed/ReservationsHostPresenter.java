package unnamed;

/**
 * The screen that hosts the reservations list and takes the choices it hands on.
 */
public interface ReservationsHostPresenter {
    void onAmenityReservationSelected(String amenityId, String reservationId);

    void onReservationDeleteConfirm(String reservationId);

    void onReservationRemoteSelected(String reservationRemoteId);
}
