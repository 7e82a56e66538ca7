/*
 * Static shims that forward to Kotlin's collection functions, so Java code can call them as plain
 * static methods. Only map has its own loop; every other method delegates directly.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Thin class: Kotlin's kotlin.collections.CollectionsKt under the name the code calls. */
public class CollectionsKt {
    /**
     * Protected, not private, so the class can still be subclassed.
     */
    protected CollectionsKt() {
    }

    /**
     * The default size is used only when the iterable is not a Collection; a Collection reports
     * its own size.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Returns null for an empty list, as does lastOrNull.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static <T, R> List<R> map(Iterable<? extends T> iterable, Function1<? super T, ? extends R> transform) {
        // Always returns a new ArrayList in iteration order; an empty iterable gives an empty
        // list.
        List<R> result = new java.util.ArrayList<>();
        for (T element : iterable) {
            result.add(transform.invoke(element));
        }
        return result;
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Removes matching elements from the given list in place and returns whether any were removed.
     */
    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        // Returns null instead of throwing when the index is out of range; with three elements,
        // index 3 or -1 gives null.
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> int getLastIndex(List<? extends T> list) {
        // size minus one: 2 for three elements, -1 for an empty list.
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
