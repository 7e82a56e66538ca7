package unnamed;

/**
 * The answer of one remote call made for a local entity; the repository hands it to the result
 * handler together with the entity.
 */
public final class Resource<T> {
    private final T data;

    public Resource(T data) {
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }
}
