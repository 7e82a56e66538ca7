/*
 * Singleton one-argument Kotlin function that checks its Boolean argument is non-null and then
 * returns false for every input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class AlwaysFalseFunction extends Lambda<Boolean> implements Function1<Boolean, Boolean> {

  public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

  AlwaysFalseFunction() {
    super(1);
  }

  @Override
  public final Boolean invoke(Boolean isInBeta) {
    Intrinsics.checkNotNullParameter(isInBeta, "isInBeta");
    return Boolean.valueOf(false);
  }
}
