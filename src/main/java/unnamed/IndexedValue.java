/*
 * Immutable pair of an int index and a value, with data-class style component accessors, equality,
 * hashing and toString.
 */
package unnamed;

public final class IndexedValue<T> {

    public final int getIndex() {
        return index;
    }


    public final T getValue() {
        return value;
    }

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public final int component1() {
        return this.index;
    }

    public final T component2() {
        return this.value;
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        // Example: index 2 with a value whose hash is 5 gives 2*31+5 = 67; a null value
        // contributes 0.
        int result = Integer.hashCode(this.index);
        result = result * 31 + (this.value != null ? this.value.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IndexedValue) {
                IndexedValue other = (IndexedValue)o;
                // areEqual treats two null values as equal, so (1, null) equals (1, null).
                if (this.index == other.index && Intrinsics.areEqual(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    private final int index;
    private final T value;
}
