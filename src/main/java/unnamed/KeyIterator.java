/*
 * Key-only view over an OrderedMap walk: each next takes the pending entry from
 * AbstractMapIterator, moves on and returns that entry's key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class KeyIterator<K, V> extends AbstractMapIterator<K, V> implements Iterator<K>, Removable {

  public KeyIterator(OrderedMap<K, V> parent, Iterator<? extends Map.Entry<? extends K, ? extends V>> parentIterator) {
    super(parent, parentIterator);
  }

  @Override
  public K next() {
    Map.Entry<K, V> entry = getNextEntry();
    // A missing pending entry is reported as IllegalStateException.
    if (entry == null) {
      throw new IllegalStateException();
    }

    // Advances before returning so the next call sees the following entry.
    advance();
    return entry.getKey();
  }
}
