package unnamed;

/**
 * A screen that its fragments can close.
 */
public interface NavigationListener {
    void onClose();
}
