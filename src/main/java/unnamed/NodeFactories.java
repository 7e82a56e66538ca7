/*
 * Creates nodes from a registrar and a modifier, and holds a local provider whose default value
 * comes from a supplier that returns null.
 */
package unnamed;

public final class NodeFactories {

    private static final LocalProvider<NodeImpl> defaultNodeProvider;

    public static final Node createNode(NodeRegistrar selectionRegistrar, NodeModifier modifier) {
        return new NodeImpl(selectionRegistrar, modifier);
    }

    public static final LocalProvider<NodeImpl> getDefaultNode() {
        return NodeFactories.defaultNodeProvider;
    }

    static {
        defaultNodeProvider = LocalProviders.create(NullSupplier.INSTANCE);
    }
}
