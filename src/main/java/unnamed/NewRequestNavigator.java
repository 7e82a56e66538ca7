package unnamed;

/**
 * Where a new request goes: its form, and back with a confirmation once sent.
 */
public interface NewRequestNavigator {
    void openNewRequest();

    void showRequestConfirmation();
}
