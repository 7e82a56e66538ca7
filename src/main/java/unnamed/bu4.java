package unnamed;

/** Thin class: kotlin.LazyKt (see {@link LazyKt}). */
public final class bu4 extends LazyKt {
    private bu4() {
    }
}
