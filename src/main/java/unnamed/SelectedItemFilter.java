/*
 * Singleton predicate that returns a ServiceSelection's isSelected value; ServicesPresenter uses
 * it to keep only selected items from the selection stream.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class SelectedItemFilter extends Lambda<Boolean> implements Function1<ServiceSelection, Boolean> {
   public static final SelectedItemFilter INSTANCE = new SelectedItemFilter();

   SelectedItemFilter() {
      super(1);
   }

   @Override
   public final Boolean invoke(ServiceSelection it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.isSelected();
   }
}
