/*
 * Immutable screen state that adds a list of items to BaseState's loading flag and error.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemsState extends BaseState {
    private final List<Item> items;

    public ItemsState() {
        this(null, false, null, 7, null);
    }

    public final List<Item> getItems() {
        return this.items;
    }

    public ItemsState(List items, boolean loading, Throwable error, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit selects a default: 1 gives null items, 2 gives loading true, 4 gives a
        // null error. The no-argument constructor passes 7, so it gets all three defaults.
        this((i & 1) != 0 ? null : items, (i & 2) != 0 ? true : loading, (i & 4) != 0 ? null : error);
    }

    public ItemsState(List<? extends Item> items, boolean loading, Throwable error) {
        super(loading, error, null);
        this.items = (List<Item>) items;
    }
}
