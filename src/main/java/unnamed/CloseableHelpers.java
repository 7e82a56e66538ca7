package unnamed;

/** Thin class: kotlin.io.CloseableKt (see {@link CloseableKt}). */
public final class CloseableHelpers extends CloseableKt {
    private CloseableHelpers() {
    }
}
