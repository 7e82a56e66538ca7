/*
 * Builds of6 values: empty() passes no parameter list, and of() passes the varargs array through
 * cu.s0 first.
 */
package unnamed;

public final class ParameterSetFactory {
  public static final of6 empty() {
    return new of6(null, null, 3, null);
  }

  public static final of6 of(Object... parameters) {
    Intrinsics.checkNotNullParameter(parameters, "parameters");
    return new of6(cu.s0(parameters), null, 2, null);
  }
}
