/*
 * Function1 wrapper that forwards a list of SelectionItem to showItems on the SelectionListView it
 * was built with.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ShowItemsFunction extends FunctionReferenceImpl implements Function1 {
   ShowItemsFunction(Object receiver) {
      super(1, receiver, SelectionListView.class, "showItems", "showItems(Ljava/util/List;)V", 0);
   }

   public final void showItems2(List<SelectionItem> p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((SelectionListView)this.receiver).showItems(p0);
   }

   @Override
   public Object invoke(Object p1) {
      // The generic entry point casts its argument to List and returns Unit because showItems
      // returns nothing.
      this.showItems2((List)p1);
      return Unit.INSTANCE;
   }
}
