/*
 * An Iterable that also reports a comparator over its element type.
 */
package unnamed;

import java.util.Comparator;

interface SortedIterable<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}
