/*
 * Stand-in for Realm's io.realm.RealmResults (the in-memory replacement of Realm, see RealmStore): the
 * objects a query found, as a read-only List of the stored objects themselves.
 *
 * Live as far as the store can tell: after any store write (insert, copy, delete, commit) the query runs
 * again on the next read; a setter call alone shows only after its transaction commits. Iterators walk a
 * snapshot, so deleting while iterating works. Always loaded, since queries run at once.
 */
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import java.util.AbstractList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class RealmResults<E> extends AbstractList<E> {
    private final Class<E> type;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private List<E> items;
    private long version = -1;

    RealmResults(Class<E> type, Predicate<Object> filter, Comparator<Object> order) {
        this.type = type;
        this.filter = filter;
        this.order = order;
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Iterator<E> iterator() {
        return items().iterator();
    }

    public boolean isLoaded() {
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(type, filter, RealmQuery.order(fieldName, sortOrder));
    }

    public boolean deleteAllFromRealm() {
        List<E> deleted = items();
        RealmStore.delete(deleted);
        return !deleted.isEmpty();
    }

    /**
     * Emits fresh results now and again after every commit that changes which objects match, their
     * order, or any object they reach through links (including a link to them set or cleared).
     */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            FlowableEmitter<RealmResults<E>> out = emitter.serialize();
            Consumer<Set<RealmObject>> listener = new Consumer<>() {
                private List<E> last;

                @Override
                public synchronized void accept(Set<RealmObject> changed) {
                    RealmResults<E> fresh = new RealmResults<>(type, filter, order);
                    List<E> now = fresh.items();
                    if (last == null || !sameObjects(last, now) || RealmStore.reaches(now, changed)) {
                        last = now;
                        out.onNext(fresh);
                    }
                }
            };
            RealmStore.LISTENERS.add(listener);
            out.setCancellable(() -> RealmStore.LISTENERS.remove(listener));
            listener.accept(Set.of());
        }, BackpressureStrategy.LATEST);
    }

    private synchronized List<E> items() {
        long now = RealmStore.version();
        if (now != version) {
            items = RealmStore.find(type, filter, order);
            version = now;
        }
        return items;
    }

    private static boolean sameObjects(List<?> a, List<?> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }
}
