package unnamed;

/** Thin class: kotlin.LazyKt (see {@link LazyKt}). */
public final class LazyUtils extends LazyKt {
    private LazyUtils() {
    }
}
