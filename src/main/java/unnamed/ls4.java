package unnamed;

/** Thin interface: kotlin.Lazy (see {@link Lazy}); what {@link LazyKt} returns. */
public interface ls4<T> extends Lazy<T> {
}
