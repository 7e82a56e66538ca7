package unnamed;

/** Told by the creation screen when the request it confirms was made. */
public interface FormHost {
    void onEntityCreated(String entityId);
}
