package unnamed;

import java.util.Map;

import kotlin.Pair;

/** Thin class: Kotlin's kotlin.collections.MapsKt under the name the code calls. */
public final class MapsKt {
    private MapsKt() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
