package unnamed;

/** Thin class: kotlin.text.StringsKt (see {@link StringsKt}). */
public final class xx8 extends StringsKt {
    private xx8() {
    }
}
