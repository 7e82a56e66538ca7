package unnamed;

/** Thin class: a lambda base (see {@link Lambda}). */
public abstract class qq4<R> extends Lambda<R> {
    public qq4(int arity) {
        super(arity);
    }
}
