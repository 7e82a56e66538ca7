/*
 * Scope contract extending SuspendBlock that requires a layout direction and supplies c0(), which
 * returns false unless overridden.
 */
package unnamed;

public interface MeasureScope extends SuspendBlock {

    default boolean c0() {
        return false;
    }

    LayoutDirection getLayoutDirection();
}
