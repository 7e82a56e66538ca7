package unnamed;

/** Thin class: Kotlin's kotlin.jvm.internal.FunctionReferenceImpl (see {@link FunctionReference}). */
public abstract class FunctionReferenceImpl extends FunctionReference {
    protected FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
