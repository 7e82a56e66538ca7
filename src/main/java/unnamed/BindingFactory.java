/*
 * Turns a RecyclerView view holder into a ListItemSectionBlackBinding by binding to its itemView,
 * and serves as a one-argument Kotlin function.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemSectionBlackBinding;

import kotlin.jvm.functions.Function1;

public final class BindingFactory extends Lambda implements Function1 {
   public BindingFactory() {
      super(1);
   }

   public final ViewBinding invoke(RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      return ListItemSectionBlackBinding.bind(viewHolder.itemView);
   }

   /**
    * This is the untyped Function1 entry point. It casts its argument to ViewHolder, so passing
    * any other type fails with a ClassCastException.
    */
   @Override
   public Object invoke(Object o) {
      return invoke((RecyclerView.ViewHolder) o);
   }
}
