package unnamed;

/** Thin class: kotlin.jvm.internal.FunctionReferenceImpl (see {@link FunctionReferenceImpl}). */
public abstract class cg3 extends FunctionReferenceImpl {
    protected cg3(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
