/*
 * Stand-in for Realm's io.realm.RealmQuery (the in-memory replacement of Realm, see RealmStore): a filter
 * over one model class, evaluated against the stored objects.
 *
 * Conditions are joined by AND; or() starts an alternative, AND binding tighter ("a AND b OR c" is
 * (a AND b) OR c); beginGroup()/endGroup() are parentheses. A field name may be a dotted link path such as
 * "comments.isCreated": through a list it matches if any element matches, through a null link never.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Class<E> type;
    /** Open groups, innermost first; a group is a list of OR-ed alternatives, each a list of AND-ed conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    RealmQuery(Class<E> type, Predicate<Object> base) {
        this.type = type;
        beginGroup();
        add(base);
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(any(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> sameNumber(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !sameNumber(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return where(fieldName, list::contains);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return where(fieldName, v -> v != null && ((Date) v).after(value));
    }

    /** An empty value matches every non-null string; INSENSITIVE folds case. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (casing == Case.SENSITIVE) {
            return where(fieldName, v -> v != null && ((String) v).contains(value));
        }
        String folded = value.toLowerCase(Locale.ROOT);
        return where(fieldName, v -> v != null && ((String) v).toLowerCase(Locale.ROOT).contains(folded));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        order = order(fieldName, sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        order = order(fieldName1, sortOrder1).thenComparing(order(fieldName2, sortOrder2));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(type, any(groups.getLast()), order);
    }

    /** Runs at once: the results are always loaded. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> found = RealmStore.find(type, any(groups.getLast()), order);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The values at the end of a dotted path: one per element of a list on the way, none past a null link. */
    static List<Object> values(Object object, String path) {
        List<Object> current = List.of(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object value = RealmStore.read(o, name);
                if (value instanceof RealmList<?> list) {
                    next.addAll(list);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    /** Realm's sort order: nulls first, false before true, strings as in realmCompare. */
    static Comparator<Object> order(String fieldName, Sort sortOrder) {
        Comparator<Object> ascending = (a, b) -> compare(RealmStore.read(a, fieldName), RealmStore.read(b, fieldName));
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        return add(o -> values(o, fieldName).stream().anyMatch(test));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static Predicate<Object> any(List<List<Predicate<Object>>> alternatives) {
        return o -> alternatives.stream().anyMatch(all -> all.stream().allMatch(condition -> condition.test(o)));
    }

    private static boolean sameNumber(Object fieldValue, Number value) {
        if (fieldValue instanceof Number number && value != null) {
            return number.longValue() == value.longValue();
        }
        return fieldValue == null && value == null;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String s && b instanceof String t) {
            return realmCompare(s, t);
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /**
     * An approximation of Realm core's string order, which is not String.compareTo: character by
     * character, ASCII letters ignore case except that lower case comes first ("apple" < "Apple" <
     * "banana"), other ASCII characters come before letters, and non-ASCII characters after them.
     */
    private static int realmCompare(String a, String b) {
        for (int i = 0; i < Math.min(a.length(), b.length()); i++) {
            int difference = weight(a.charAt(i)) - weight(b.charAt(i));
            if (difference != 0) {
                return difference;
            }
        }
        return a.length() - b.length();
    }

    private static int weight(char c) {
        if (c >= 128) {
            return 0x20000 + c;
        }
        return Character.isLetter(c) ? 0x10000 + 2 * Character.toLowerCase(c) + (Character.isUpperCase(c) ? 1 : 0) : c;
    }
}
