package unnamed;

/** Thin class: kotlin.collections.CollectionsKt (see {@link CollectionsKt}). */
public final class ListUtils extends CollectionsKt {
    private ListUtils() {
    }
}
