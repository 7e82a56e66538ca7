/*
 * Single-method contract for cancelling work, whose cancel may throw any checked Exception.
 */
package unnamed;

public interface Cancelable {
    void cancel() throws Exception;
}
