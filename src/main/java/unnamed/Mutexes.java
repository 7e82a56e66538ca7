/*
 * Factory for Mutex instances backed by MutexImpl, plus two shared marker symbols.
 * createLock$default substitutes false for the flag when the lowest bit of the mask is set,
 * meaning the caller omitted the argument.
 */
package unnamed;

public final class Mutexes {
    private static final Symbol ALREADY_LOCKED_BY_OWNER = new Symbol("ALREADY_LOCKED_BY_OWNER");
    private static final Symbol NO_OWNER = new Symbol("NO_OWNER");

    public static final Symbol getNoOwner() {
        return NO_OWNER;
    }

    public static final Mutex createLock(boolean z) {
        return new MutexImpl(z);
    }

    public static Mutex createLock$default(boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        return createLock(z);
    }
}
