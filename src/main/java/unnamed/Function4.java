package unnamed;

/** Thin interface: Kotlin's kotlin.jvm.functions.Function4 under the name the code uses. */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
