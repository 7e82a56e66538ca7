/*
 * Chooses k54.k or k54.j on item.d(), depending on whether orientation is Vertical.
 */
package unnamed;

public final class st4 {
   public static final int a(xs4 item, Orientation orientation) {
      return orientation == Orientation.Vertical ? k54.k(item.d()) : k54.j(item.d());
   }
}
