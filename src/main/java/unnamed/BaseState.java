package unnamed;

/**
 * Base of every sync result: whether the sync succeeded. Subclasses call the constructor that
 * takes a DefaultConstructorMarker, the way Kotlin compiles a sealed class.
 */
public abstract class BaseState {
    private final boolean isSuccess;
    private final Throwable error;

    private BaseState(boolean isSuccess, Throwable error) {
        this.isSuccess = isSuccess;
        this.error = error;
    }

    public BaseState(boolean isSuccess, Throwable error, DefaultConstructorMarker marker) {
        this(isSuccess, error);
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }
}
