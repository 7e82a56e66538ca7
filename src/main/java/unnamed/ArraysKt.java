package unnamed;

import java.util.List;

/** Thin class: Kotlin's kotlin.collections.ArraysKt under the member letter the code calls (c = asList). */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> List<T> c(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
