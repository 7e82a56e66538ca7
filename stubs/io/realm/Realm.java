/*
 * Stand-in for Realm's io.realm.Realm (the in-memory replacement of Realm, see RealmStore): a handle on the
 * one store that all instances share. Queries, transactions and copies go to that store; close() only
 * makes this handle unusable.
 *
 * executeTransactionAsync runs the transaction at once on the calling thread, then calls onSuccess, or
 * onError with what the transaction threw (rethrown when there is no onError).
 */
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm implements Closeable {
    private volatile boolean closed;

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, o -> true);
    }

    /** Runs the transaction and commits it; if it throws, its changes are undone and the exception rethrown. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        RealmStore.transaction(() -> transaction.execute(this));
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    public void insert(RealmModel object) {
        RealmStore.store(List.of(object), false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        RealmStore.store(objects, false);
    }

    /** Stores a copy; an object whose primary key (localId) is stored replaces that stored object's values. */
    public void insertOrUpdate(RealmModel object) {
        RealmStore.store(List.of(object), true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        RealmStore.store(objects, true);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return RealmStore.store(List.of(object), false).get(0);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return RealmStore.store(List.of(object), true).get(0);
    }

    /** An unmanaged deep copy, which stays usable after the object is deleted or this realm closed. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return RealmStore.detach(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) {
            copies.add(copyFromRealm(realmObject));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        RealmStore.deleteAll(clazz);
    }

    @Override
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
