package unnamed;

/**
 * The host of a list screen that can show the list again (with its filter, when on).
 */
public interface NavigationHost {
    void showList();
}
