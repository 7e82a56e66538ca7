/*
 * Builds the ListItemTypePickerBinding for a view holder from its itemView. TypePickerViewHolder
 * hands this factory to a LazyViewBindingProperty, which calls it to create the binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemTypePickerBinding;

import kotlin.jvm.functions.Function1;

public final class TypePickerBindingFactory extends Lambda implements Function1<RecyclerView.ViewHolder, ViewBinding> {
   public TypePickerBindingFactory() {
      super(1);
   }

   @Override
   public final ViewBinding invoke(RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      return ListItemTypePickerBinding.bind(viewHolder.itemView);
   }
}
