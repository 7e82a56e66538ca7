/*
 * Base for sets whose size comes only from the subclass's count(), which the final size() forwards
 * to.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet<E> extends AbstractSet<E> implements Set<E>, MappedMarker {
  protected CountedSet() {}

  public abstract int count();

  @Override
  public final int size() {
    return count();
  }
}
