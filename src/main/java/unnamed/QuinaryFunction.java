/*
 * Generic type with five input type parameters and a result type R; it declares no methods.
 */
package unnamed;

public interface QuinaryFunction<T1, T2, T3, T4, T5, R> {
}
