/*
 * Forwards each call unchanged to Kotlin's internal Reflection class, so callers get back the same
 * KClass and property objects it returns.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/** Thin class: Kotlin's kotlin.jvm.internal.Reflection under the name the code calls. */
public class Reflection {
    /**
     * Protected and empty, because the static methods need no instance.
     */
    protected Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KProperty1 property1(kotlin.jvm.internal.PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }

    public static KMutableProperty1 mutableProperty1(kotlin.jvm.internal.MutablePropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(property);
    }

}
