/*
 * TimeSource singleton whose read returns System.nanoTime, a monotonic reading for intervals.
 */
package unnamed;

public final class NanoClock extends TimeSource {
    public static final NanoClock INSTANCE = new NanoClock();

    private NanoClock() {
    }

    @Override
    public long read() {
        return System.nanoTime();
    }
}
