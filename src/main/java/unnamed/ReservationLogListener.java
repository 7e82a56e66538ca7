package unnamed;

/**
 * The screen that holds a reservation's activity log.
 */
public interface ReservationLogListener {
    void onRequestReceived(String requestId);
}
