package unnamed;

/** Opens the screen that adds an entry to a request's activity log. */
public interface ActivityLogNavigator {
    void openNewActivityLog(String requestId);
}
