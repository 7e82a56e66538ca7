/*
 * Predicate over any object: matches reports whether obj satisfies it.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(Object obj);
}
