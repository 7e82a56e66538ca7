package unnamed;

/**
 * A screen that its fragments can send back from the entity they show.
 */
public interface EntityBackListener {
    void onBackRequested(String entityId);
}
