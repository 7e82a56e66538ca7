package unnamed;

/** Thin class: kotlin.jvm.internal.Reflection (see {@link Reflection}). */
public final class ob7 extends Reflection {
    private ob7() {
    }
}
