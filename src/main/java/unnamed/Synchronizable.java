package unnamed;

/**
 * A model that knows whether its local changes have reached the server.
 */
public interface Synchronizable {
    boolean isSynced();
}
