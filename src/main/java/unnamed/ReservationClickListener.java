package unnamed;

/**
 * What a row of the reservations list reports to its fragment.
 */
public interface ReservationClickListener {
    void onAmenityReservationSelected(String amenityId, String reservationId);

    void onReservationDeleteConfirm(String reservationId);

    void onReservationEdit(AmenityReservation reservation);

    void onReservationItemClicked(AmenityReservation reservation);

    void onReservationRemoteSelected(String reservationRemoteId);

    void onReservationSelected(ReservationListItem reservation);
}
