/*
 * Offers a static method whose empty body does nothing when called.
 */
package unnamed;

public final class EmptyActionsKt {
    public static final void doNothing() {
    }
}
