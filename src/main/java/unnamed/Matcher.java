/*
 * Generic predicate over a state value that can also be cloned.
 */
package unnamed;

public interface Matcher<T> extends Cloneable {
  boolean matches(T currentState);

  Object clone();
}
