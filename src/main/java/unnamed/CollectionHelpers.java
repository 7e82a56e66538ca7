package unnamed;

/** Thin class: kotlin.collections.CollectionsKt (see {@link CollectionsKt}). */
public final class CollectionHelpers extends CollectionsKt {
    private CollectionHelpers() {
    }
}
