package unnamed;

/** Thin class: kotlin.jvm.internal.Intrinsics (see {@link Intrinsics}). */
public final class m74 extends Intrinsics {
    private m74() {
    }
}
