package unnamed;

/**
 * An item of a tree held as a flat list: its own remote id and its parent's (null for a root), and
 * whether any item names it as parent.
 */
public interface HierarchicalItem<T> {
    T getRemoteId();

    T getParentRemoteId();

    void setHasChildren(boolean hasChildren);
}
