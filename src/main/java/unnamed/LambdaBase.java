package unnamed;

/** Thin class: a lambda base (see {@link Lambda}). */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
