package unnamed;

/**
 * Common supertype of the app's screens, including those that refresh on demand.
 */
public interface BaseScreenView {
}
