package unnamed;

import kotlin.Pair;

/** Thin class: Kotlin's kotlin.TuplesKt under the name the code calls. */
public class TuplesKt {
    protected TuplesKt() {
    }

    public static <A, B> Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }

}
