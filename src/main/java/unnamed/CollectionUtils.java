package unnamed;

/** Thin class: kotlin.collections.CollectionsKt (see {@link CollectionsKt}). */
public final class CollectionUtils extends CollectionsKt {
    private CollectionUtils() {
    }
}
