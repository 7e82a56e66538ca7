package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Thin class: Kotlin's kotlin.LazyKt under the name (and member letters) the code calls. */
public class LazyKt {
    protected LazyKt() {
    }

    public static <T> ls4<T> lazy(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode, initializer);
        return new ls4<T>() {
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

    public static <T> ls4<T> b(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }
}
