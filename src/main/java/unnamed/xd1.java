package unnamed;

/** Thin class: kotlin.collections.CollectionsKt (see {@link CollectionsKt}). */
public final class xd1 extends CollectionsKt {
    private xd1() {
    }
}
