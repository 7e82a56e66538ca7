/*
 * Wraps a Java Class as a ClassContainer without Kotlin reflection. Equality and hashing depend
 * only on the wrapped class, so moduleName affects neither.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KClassWithoutReflection implements ClassContainer {
    private final Class<?> jClass;

    private final String moduleName;

    public KClassWithoutReflection(Class<?> jClass, String moduleName) {
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances with the same class but different module names compare equal.
        return other instanceof KClassWithoutReflection && Intrinsics.areEqual(getJClass(), ((KClassWithoutReflection)other).getJClass());
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        return getJClass() + " (Kotlin reflection is not available)";
    }
}
