/*
 * Two-argument function that folds a TResult into a TInput value.
 */
package unnamed;

public interface Combiner<TInput, TResult> {
    TInput combine(final TInput argument1, final TResult argument2);
}
