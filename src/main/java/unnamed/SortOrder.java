/*
 * Sort direction whose value is true for ascending and false for descending.
 */
package unnamed;

public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    private SortOrder(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return this.value;
    }
}
