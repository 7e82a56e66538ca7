package unnamed;

import java.io.Serializable;

/**
 * Thin class: the base of the code's lambda classes (Kotlin's kotlin.jvm.internal.Lambda). It does not extend Kotlin's
 * own Lambda, whose Function supertype would clash with the FunctionN the subclasses implement.
 */
public abstract class Lambda<R> implements Serializable {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
