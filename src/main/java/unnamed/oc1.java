package unnamed;

/** Thin class: kotlin.io.CloseableKt (see {@link CloseableKt}). */
public final class oc1 extends CloseableKt {
    private oc1() {
    }
}
