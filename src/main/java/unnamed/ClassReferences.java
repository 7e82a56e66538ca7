package unnamed;

import kotlin.reflect.KClass;

/** Thin class: kotlin.jvm.internal.Reflection (see {@link Reflection}); of = getOrCreateKotlinClass. */
public final class ClassReferences extends Reflection {
    private ClassReferences() {
    }

    public static KClass of(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
