package unnamed;

/** Thin class: a lambda base (see {@link Lambda}). */
public abstract class ArityLambda<R> extends Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
