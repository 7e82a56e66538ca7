package unnamed;

import java.util.List;

/**
 * The resident's reservations list: the reservations, or an empty state, a message, and the
 * question before a reservation is canceled.
 */
public interface MyReservationsView extends BaseView {
    void showReservations(List<? extends ReservationListItem> reservations);

    void showEmptyState(String title, String description, int iconId);

    void showMessage(String message);

    void confirmCancel(AmenityReservation reservation);
}
