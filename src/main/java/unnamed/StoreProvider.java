/*
 * Per-thread storage for state observation: a shared integer holder, a reusable observer buffer
 * created lazily for each thread, and factories for derived observable values with or without a
 * mutation policy.
 */
package unnamed;

final class StoreProvider {
    private static final ThreadLocalValue<IntHolder> sharedStore;
    private static final ThreadLocalValue<ArrayVector<StateObserver>> bufferStore;

    /**
     * Returns the thread-local itself; no per-thread value is created here.
     */
    public static final ThreadLocalValue getSharedStore() {
        return StoreProvider.sharedStore;
    }

    /**
     * The first call on a thread creates an empty vector and caches it, so later calls on that
     * thread get the same instance.
     */
    public static final ArrayVector<StateObserver> getBufferStore() {
        ThreadLocalValue<ArrayVector<StateObserver>> store = StoreProvider.bufferStore;
        ArrayVector<StateObserver> vector = store.get();
        if (vector == null) {
            vector = new ArrayVector<>(new StateObserver[0], 0);
            store.set(vector);
        }
        return vector;
    }

    /**
     * Same as stateOf with a null policy.
     */
    public static final <T> ObservableValue<T> lazyState(Function0<? extends T> builder) {
        return new DerivedValue<T>(builder, null);
    }

    public static final <T> ObservableValue<T> stateOf(MutationPolicy<T> referenceTracker, Function0<? extends T> builder) {
        return new DerivedValue<T>(builder, referenceTracker);
    }

    static {
        sharedStore = new ThreadLocalValue<IntHolder>();
        bufferStore = new ThreadLocalValue<ArrayVector<StateObserver>>();
    }
}
