/*
 * Functional interface whose abstract method is apply; test forwards to it, so any ValuePredicate
 * can be used where a java.util.function.Predicate is expected.
 */
package unnamed;

import java.util.function.Predicate;

@FunctionalInterface
public interface ValuePredicate<T> extends Predicate<T> {

    boolean apply(T value);

    @Override
    default boolean test(T t) {
        return apply(t);
    }
}
