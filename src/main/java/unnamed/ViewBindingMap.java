package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class that maintains forward and reverse mappings between [ItemKey] and [ItemView].
 *
 */
final class ViewBindingMap {

  /**
   * The maps mirror each other: every key→view entry here has a view→key entry in the reverse map.
   */
  private final Map<ItemKey, ItemView> forwardMap = new LinkedHashMap<>();
  private final Map<ItemView, ItemKey> reverseMap = new LinkedHashMap<>();

  public ViewBindingMap() {
  }

  public final ItemKey findKey(ItemView view) {
    // Returns null for a view that is not mapped.
    return reverseMap.get(view);
  }

  public final ItemView findValue(ItemKey key) {
    return forwardMap.get(key);
  }

  public final void removeByKey(ItemKey key) {
    ItemView value = forwardMap.get(key);

    // Removing a missing key does nothing.
    if (value != null) {
      ItemKey previous = reverseMap.remove(value);
    }

    forwardMap.remove(key);
  }

  public final void put(ItemKey key, ItemView itemView) {
    ItemView oldView = forwardMap.put(key, itemView);
    // If the same view is put again under its key, the reverse entry is not removed, so it keeps
    // its place in the insertion order.
    if (oldView != null && !oldView.equals(itemView)) {
      reverseMap.remove(oldView);
    }
    ItemKey oldKey = reverseMap.put(itemView, key);
    // This keeps the mapping one-to-one. After put(A,V2), put(B,V2) finds A as V2's previous key
    // and removes A, leaving {B:V2} in both directions.
    if (oldKey != null && !oldKey.equals(key)) {
      forwardMap.remove(oldKey);
    }
  }

}
