package unnamed;

/**
 * A model known by its local id.
 */
public interface LocalIdentifiable {
    String getLocalId();
}
