package unnamed;

/** Thin interface: Kotlin's kotlin.Lazy under the name the code uses. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
