package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Keeps a tree of chain nodes that follows lists of modifier nodes and applies the changes
 * pending in it.
 */
public final class ModifierChainUpdater {

    public static final int stabilityFlag = ObjectVector.STABILITY;

    private final Coordinates nodes;
    /**
     * Root of the tree; its children match the first element of each list.
     */
    private final NodeGroup owner;

    public ModifierChainUpdater(final Coordinates nodes) {
        this.nodes = nodes;
        this.owner = new NodeGroup();
    }

    /**
     * Walks down the tree along the given elements. Matching child nodes are reused as long as
     * every earlier element matched; from the first mismatch on, new nodes are appended. Every
     * visited node records the given state.
     */
    public final void updateNodes(
        final long nodeState,
        final List<? extends Modifier.Node> newElements
    ) {
        // Example: with A→B stored, updating with [A, C] reuses A and appends C under it, so A
        // then has children B and C.
        NodeGroup next = owner;
        boolean reuseExisting = true;
        for (Modifier.Node element : newElements) {
            if (reuseExisting) {
                boolean nodeFound = false;
                ObjectVector<ChainNode> nodeSetElements = next.getChildren();
                int elementsSize = nodeSetElements.getSize();
                if (elementsSize > 0) {
                    final Object[] nodeSetElementsArray = nodeSetElements.getContent();
                    int nodeSearchIndex = 0;
                    do {
                        Object nodeCursor = nodeSetElementsArray[nodeSearchIndex];
                        // Nodes are matched by equality, not identity, and only the first equal
                        // child at each level is used.
                        if (NullChecks.areEqual(((ChainNode) nodeCursor).getModifierNode(), element)) {
                            ChainNode foundNode = (ChainNode) nodeCursor;
                            foundNode.markReused();
                            foundNode.getIds().add(nodeState);
                            next = foundNode;
                            nodeFound = true;
                            break;
                        }
                        if (++nodeSearchIndex >= elementsSize) {
                            break;
                        }
                    } while (true);
                }
                if (nodeFound) {
                    continue;
                }
                // Once this is false it stays false, so every later element gets a new node even
                // where an equal child exists.
                reuseExisting = false;
            }
            ChainNode newNode = new ChainNode(element);
            newNode.getIds().add(nodeState);
            next.getChildren().add(newNode);
            next = newNode;
        }
    }


    /**
     * Applies the pending changes of the tree.
     *
     * @return `false` if the first pass reports no change, else whether the traversal or the
     * removal of detached nodes reports one
     */
    public final boolean applyModifierChain(final InputEventBatch coordinator, final boolean propagateLookahead) {
        // When this first pass reports no change, the traversal and the removal of detached nodes
        // do not run.
        final boolean applyChanged = owner.applyChanges(coordinator.getChanges(), nodes, coordinator, propagateLookahead);
        if (!applyChanged) return false;

        final boolean traverseChanged =
            owner.traverseChanges(coordinator.getChanges(), nodes, coordinator, propagateLookahead);
        // Evaluated in its own statement, so detached nodes are removed even when the traversal
        // already reported a change.
        final boolean removeDetachChanged = owner.removeDetachedNodes(coordinator);
        return removeDetachChanged || traverseChanged;
    }

    public final void reset() {
        // Pending work is cancelled before the tree is cleared.
        owner.cancel();
        owner.clear();
    }

    public final void onDetach() {
        owner.detach();
    }
}
