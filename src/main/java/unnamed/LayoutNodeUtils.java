/*
 * Helpers for layout nodes: one default density built once, and an owner lookup that fails fast on
 * detached nodes.
 */
package unnamed;

public final class LayoutNodeUtils {

    /**
     * Mask 2 leaves the second argument to its default.
     */
    private static final Density defaultDensity = Densities.create$default(1.0f, 0.0f, 2, null);

    public static final Density getDefaultDensity() {
        return defaultDensity;
    }

    /**
     * Throws IllegalStateException when the node has no owner.
     */
    public static final Owner requireOwner(LayoutNode layoutNode) {
        Owner owner = layoutNode.getOwner();
        if (owner != null) {
            return owner;
        }
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
