/*
 * Stand-in for Realm's io.realm.RealmObject (the in-memory replacement of Realm, see RealmStore): the base
 * class of the app's models. An object is unmanaged until the store holds it (insert and copyToRealm store
 * a copy; queries return the stored objects), and no longer valid once deleted.
 *
 * Backlinks (Realm's @LinkingObjects fields): a model declares no field for one. Its getter returns
 * linkingObjects(source class, name of the source's link or list field) instead. For example
 * BLCategoryType, whose categories are the BLPostingCategory objects whose link "type" points at it:
 *
 *     public RealmResults<BLPostingCategory> getCategories() {
 *         return linkingObjects(BLPostingCategory.class, "type");
 *     }
 *
 * On a stored object that returns live results (sort, where and asFlowable work on them); on an
 * unmanaged or deleted object it returns null, as Realm's unmanaged objects do.
 */
package io.realm;

import java.util.List;

public abstract class RealmObject implements RealmModel {
    static final int UNMANAGED = 0;
    static final int MANAGED = 1;
    static final int DELETED = 2;

    /** Transient, so neither the store's copies nor Gson see it. */
    transient volatile int realmState = UNMANAGED;

    public final boolean isValid() {
        return realmState != DELETED;
    }

    public final void deleteFromRealm() {
        if (realmState == UNMANAGED) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmState == DELETED) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        RealmStore.delete(List.of(this));
    }

    protected final <E extends RealmModel> RealmResults<E> linkingObjects(Class<E> source, String field) {
        if (realmState != MANAGED) {
            return null;
        }
        return new RealmQuery<>(source, o -> RealmQuery.values(o, field).stream().anyMatch(v -> v == this)).findAll();
    }
}
