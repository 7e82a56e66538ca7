package unnamed;

/** Thin class: kotlin.TuplesKt (see {@link TuplesKt}). */
public final class yk9 extends TuplesKt {
    private yk9() {
    }
}
