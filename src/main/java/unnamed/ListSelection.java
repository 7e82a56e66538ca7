package unnamed;

/**
 * Which rows of a list can be selected.
 */
public final class ListSelection {
    private ListSelection() {
    }

    public interface Predicate {
        boolean isSelectable(int position);
    }
}
