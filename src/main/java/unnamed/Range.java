/*
 * Exposes a lower and an upper bound of one comparable type.
 */
package unnamed;

public interface Range<T extends Comparable<? super T>> {
   T getLower();

   T getUpper();
}
