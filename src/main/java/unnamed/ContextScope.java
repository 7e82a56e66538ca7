package unnamed;

/**
 * A coroutine scope whose context is the one passed to its constructor.
 */
public final class ContextScope implements CoroutineScopeHolder {

    /**
     * Set once; getCoroutineContext always returns this same value.
     */
    private final CoroutineContextValue context;

    public ContextScope(final CoroutineContextValue context) {
        this.context = context;
    }

    @Override
    public CoroutineContextValue getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ")";
    }
}
