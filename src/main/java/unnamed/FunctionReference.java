package unnamed;

import java.io.Serializable;

/**
 * Thin class: the base of the code's bound function references (Kotlin's kotlin.jvm.internal.FunctionReference). Like
 * {@link Lambda} it does not extend Kotlin's own class, whose Function supertype would clash with the FunctionN the
 * subclasses implement; it keeps the arity and the receiver they read.
 */
public abstract class FunctionReference implements Serializable {
    protected final Object receiver;
    private final int arity;

    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
    }

    public int getArity() {
        return arity;
    }
}
