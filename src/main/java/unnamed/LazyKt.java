/*
 * Creates a Kotlin lazy value under the given thread-safety mode and hands it back inside this
 * package's Lazy type.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Thin class: Kotlin's kotlin.LazyKt under the name the code calls. */
public class LazyKt {
    protected LazyKt() {
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode, initializer);
        // The wrapper keeps no state of its own; both calls read the wrapped lazy, which is what
        // runs the initializer.
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

}
