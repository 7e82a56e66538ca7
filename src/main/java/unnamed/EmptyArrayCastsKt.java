/*
 * Holds one shared zero-length TypeDescriptor array and a cast to TypeHolder that returns null
 * instead of throwing.
 */
package unnamed;

public final class EmptyArrayCastsKt {
  /**
   * Every caller receives this same instance.
   */
  private static final TypeDescriptor[] EMPTY_ARRAY = new TypeDescriptor[0];

  public static final TypeDescriptor[] getEmptyArray() {
    return EMPTY_ARRAY;
  }

  public static final TypeHolder asTypeOrNull(Object obj) {
    return castOrNull(obj);
  }

  private static final TypeHolder castOrNull(Object obj) {
    // Both null and non-TypeHolder objects give null.
    return obj instanceof TypeHolder ? (TypeHolder)obj : null;
  }
}
