package unnamed;

/** Thin interface: kotlin.jvm.functions.Function0 (see {@link Function0}). */
public interface te3<R> extends Function0<R> {
}
