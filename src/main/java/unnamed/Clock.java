/*
 * Static wrapper returning the current wall-clock time in milliseconds since the epoch.
 */
package unnamed;

public final class Clock {
    public static final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
