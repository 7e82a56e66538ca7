/*
 * Stand-in for Realm's io.realm.RealmList (the in-memory replacement of Realm, see RealmStore): the list of
 * a to-many link (or of values) in a model. It is a plain ArrayList; the store's copies and deletes keep the
 * lists of stored objects up to date.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    /** Deletes the stored objects in this list from the store and empties the list. */
    public boolean deleteAllFromRealm() {
        List<E> elements = new ArrayList<>(this);
        RealmStore.delete(elements);
        clear();
        return !elements.isEmpty();
    }

    public void deleteFromRealm(int location) {
        E element = get(location);
        RealmStore.delete(Collections.singletonList(element));
        removeIf(e -> e == element);
    }
}
