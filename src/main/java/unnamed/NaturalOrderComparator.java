package unnamed;

import java.util.Comparator;

/**
 * Orders Comparable values by their own compareTo. A value that is not Comparable causes a
 * ClassCastException in the bridging compare.
 */
final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }

    @Override
    public int compare(Object o, Object o1) {
        return compare((Comparable) o, (Comparable) o1);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the shared ReverseOrderComparator instance instead of wrapping this comparator.
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }
}
