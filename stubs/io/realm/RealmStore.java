/*
 * Part of the stand-in for Realm Java (io.realm), which cannot run off a device: the one in-memory store
 * that every Realm instance shares. Real Realm has no class of this name; this does the work of its native
 * core. It holds the stored model objects themselves, so what a query returns is live: a setter called in
 * a transaction changes the stored data.
 *
 * Model rules, as the app's models are written (no annotations):
 * - a model extends RealmObject and has a no-argument constructor;
 * - its stored fields are all its non-static, non-transient fields and those of its superclasses below
 *   RealmObject, named in queries by their Java names; a field holding a RealmObject is a to-one link,
 *   a RealmList field a to-many link (or a list of values);
 * - the field localId, where a class has it, is the primary key; a class without it has none.
 *
 * Writes (insert, copy, delete) need the write transaction of the calling thread, as in Realm. Reads take
 * no lock. A transaction snapshots the store first: if its block throws, the snapshot is put back. After a
 * commit every live query (RealmResults.asFlowable) hears which objects changed.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

final class RealmStore {
    /** Called after each commit with the objects it changed. */
    static final List<Consumer<Set<RealmObject>>> LISTENERS = new CopyOnWriteArrayList<>();

    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    /** One table per model class, in insertion order. */
    private static final Map<Class<?>, List<RealmObject>> TABLES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    /** Counts writes, so that RealmResults know when to run their query again. */
    private static volatile long version;
    /** Objects updated by primary key in the running transaction: changed even if no value differs. */
    private static Set<RealmObject> touched;

    private RealmStore() {
    }

    static long version() {
        return version;
    }

    static void transaction(Runnable block) {
        if (WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        Set<RealmObject> changed;
        WRITE_LOCK.lock();
        try {
            Snapshot before = new Snapshot();
            touched = identitySet();
            try {
                block.run();
            } catch (Throwable e) {
                before.restore();
                throw e;
            }
            changed = before.changes();
        } finally {
            touched = null;
            version++;
            WRITE_LOCK.unlock();
        }
        for (Consumer<Set<RealmObject>> listener : LISTENERS) {
            listener.accept(changed);
        }
    }

    static <E> List<E> find(Class<E> type, Predicate<Object> filter, Comparator<Object> order) {
        List<E> found = new ArrayList<>();
        for (RealmObject object : table(type)) {
            if (filter.test(object)) {
                found.add(type.cast(object));
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return Collections.unmodifiableList(found);
    }

    /**
     * insert, insertOrUpdate and copyToRealm(OrUpdate): stores a copy of each object and, recursively, of
     * the unmanaged objects it links to, and returns the stored copies. Objects already stored are linked
     * as they are. With update, an object whose primary key is stored overwrites that stored object;
     * without it, that is an error.
     */
    static <E> List<E> store(Collection<E> objects, boolean update) {
        checkInTransaction();
        Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            @SuppressWarnings("unchecked")
            E copy = (E) store((RealmObject) object, update, done);
            stored.add(copy);
        }
        version++;
        return stored;
    }

    private static RealmObject store(RealmObject object, boolean update, Map<RealmObject, RealmObject> done) {
        if (object.realmState == RealmObject.MANAGED) {
            return object;
        }
        RealmObject stored = done.get(object);
        if (stored != null) {
            return stored;
        }
        Class<?> type = object.getClass();
        Field key = field(type, "localId", false);
        if (key != null) {
            Object id = read(key, object);
            for (RealmObject candidate : table(type)) {
                if (Objects.equals(read(key, candidate), id)) {
                    stored = candidate;
                }
            }
            if (stored != null && !update) {
                throw new RealmException("Primary key value already exists: " + id);
            }
        }
        boolean added = stored == null;
        if (added) {
            stored = newInstance(type);
        }
        done.put(object, stored);
        for (Field field : fields(type)) {
            Object value = copyValue(read(field, object), o -> store(o, update, done));
            // As in Realm, a stored object's list is never null.
            write(field, stored, value == null && field.getType() == RealmList.class ? new RealmList<>() : value);
        }
        if (added) {
            stored.realmState = RealmObject.MANAGED;
            table(type).add(stored);
        } else {
            touched.add(stored);
        }
        return stored;
    }

    /** copyFromRealm: an unmanaged deep copy of the object and everything it links to. */
    static <E> E detach(E object) {
        @SuppressWarnings("unchecked")
        E copy = (E) detach((RealmObject) object, new IdentityHashMap<>());
        return copy;
    }

    private static RealmObject detach(RealmObject object, Map<RealmObject, RealmObject> done) {
        RealmObject copy = done.get(object);
        if (copy == null) {
            copy = newInstance(object.getClass());
            done.put(object, copy);
            for (Field field : fields(object.getClass())) {
                write(field, copy, copyValue(read(field, object), o -> detach(o, done)));
            }
        }
        return copy;
    }

    private static Object copyValue(Object value, Function<RealmObject, RealmObject> copyObject) {
        if (value instanceof RealmObject object) {
            return copyObject.apply(object);
        }
        if (value instanceof RealmList<?> list) {
            RealmList<Object> copy = new RealmList<>();
            for (Object element : list) {
                copy.add(copyValue(element, copyObject));
            }
            return copy;
        }
        return value;
    }

    /**
     * Deletes the stored objects among the given ones (other values are skipped): they leave their table
     * and every stored RealmList, to-one links to them become null, and they are no longer valid.
     */
    static void delete(Collection<?> objects) {
        checkInTransaction();
        Set<Object> gone = identitySet();
        for (Object object : objects) {
            if (object instanceof RealmObject stored && stored.realmState == RealmObject.MANAGED) {
                gone.add(stored);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<RealmObject> table : TABLES.values()) {
            table.removeIf(gone::contains);
        }
        for (List<RealmObject> table : TABLES.values()) {
            for (RealmObject object : table) {
                for (Field field : fields(object.getClass())) {
                    Object value = read(field, object);
                    if (value instanceof RealmList<?> list) {
                        list.removeIf(gone::contains);
                    } else if (gone.contains(value)) {
                        write(field, object, null);
                    }
                }
            }
        }
        for (Object object : gone) {
            ((RealmObject) object).realmState = RealmObject.DELETED;
        }
        version++;
    }

    static void deleteAll(Class<?> type) {
        delete(new ArrayList<>(table(type)));
    }

    /** Whether an object in changed can be reached from the roots through links. */
    static boolean reaches(Collection<?> roots, Set<RealmObject> changed) {
        List<Object> todo = new ArrayList<>(roots);
        Set<Object> seen = identitySet();
        while (!changed.isEmpty() && !todo.isEmpty()) {
            Object value = todo.remove(todo.size() - 1);
            if (value instanceof RealmList<?> list) {
                todo.addAll(list);
            } else if (value instanceof RealmObject object && seen.add(object)) {
                if (changed.contains(object)) {
                    return true;
                }
                for (Field field : fields(object.getClass())) {
                    todo.add(read(field, object));
                }
            }
        }
        return false;
    }

    /** The value of a stored field of a model object. */
    static Object read(Object object, String name) {
        return read(field(object.getClass(), name, true), object);
    }

    private static Field field(Class<?> type, String name, boolean required) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        if (required) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + type.getSimpleName() + "'.");
        }
        return null;
    }

    private static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field, e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field, e);
        }
    }

    private static RealmObject newInstance(Class<?> type) {
        try {
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + type.getName(), e);
        }
    }

    private static List<RealmObject> table(Class<?> type) {
        return TABLES.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>());
    }

    private static void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static <T> Set<T> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /** Two field values are the same: the same object, or equal values. */
    private static boolean same(Object a, Object b) {
        return a == b || !(a instanceof RealmObject) && !(a instanceof RealmList) && Objects.equals(a, b);
    }

    /** The stored objects with their field values and list contents, taken when a transaction starts. */
    private static final class Snapshot {
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        private final Map<RealmObject, Object[]> rows = new IdentityHashMap<>();
        private final Map<RealmList<?>, Object[]> lists = new IdentityHashMap<>();

        Snapshot() {
            TABLES.forEach((type, table) -> {
                tables.put(type, new ArrayList<>(table));
                List<Field> fields = fields(type);
                for (RealmObject object : table) {
                    Object[] row = new Object[fields.size()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = read(fields.get(i), object);
                        if (row[i] instanceof RealmList<?> list) {
                            lists.put(list, list.toArray());
                        }
                    }
                    rows.put(object, row);
                }
            });
        }

        void restore() {
            TABLES.forEach((type, table) -> {
                for (RealmObject object : table) {
                    if (!rows.containsKey(object)) {
                        object.realmState = RealmObject.DELETED;
                    }
                }
                table.clear();
                table.addAll(tables.getOrDefault(type, List.of()));
            });
            rows.forEach((object, row) -> {
                List<Field> fields = fields(object.getClass());
                for (int i = 0; i < row.length; i++) {
                    write(fields.get(i), object, row[i]);
                }
                object.realmState = RealmObject.MANAGED;
            });
            lists.forEach((list, elements) -> {
                @SuppressWarnings("unchecked")
                RealmList<Object> values = (RealmList<Object>) list;
                values.clear();
                Collections.addAll(values, elements);
            });
        }

        /**
         * The objects the transaction changed: added, deleted, updated by primary key or holding another
         * value, plus the objects that a changed link pointed or points at (their backlinks changed).
         */
        Set<RealmObject> changes() {
            Set<RealmObject> changed = identitySet();
            changed.addAll(touched);
            rows.keySet().stream().filter(o -> o.realmState != RealmObject.MANAGED).forEach(changed::add);
            TABLES.forEach((type, table) -> {
                List<Field> fields = fields(type);
                for (RealmObject object : table) {
                    Object[] row = rows.getOrDefault(object, new Object[fields.size()]);
                    for (int i = 0; i < row.length; i++) {
                        Object now = read(fields.get(i), object);
                        Object[] before = row[i] instanceof RealmList<?> ? lists.get(row[i]) : new Object[] {row[i]};
                        Object[] after = now instanceof RealmList<?> list ? list.toArray() : new Object[] {now};
                        boolean differs = before.length != after.length;
                        for (int j = 0; j < before.length && !differs; j++) {
                            differs = !same(before[j], after[j]);
                        }
                        if (differs || !rows.containsKey(object)) {
                            changed.add(object);
                            addObjects(changed, before);
                            addObjects(changed, after);
                        }
                    }
                }
            });
            return changed;
        }

        private static void addObjects(Set<RealmObject> objects, Object[] values) {
            for (Object value : values) {
                if (value instanceof RealmObject object) {
                    objects.add(object);
                }
            }
        }
    }
}
