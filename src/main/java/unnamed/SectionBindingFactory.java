/*
 * Builds the ListItemSectionBinding for a view holder from its itemView. SectionViewHolder hands
 * this factory to a LazyViewBindingProperty, which calls it to create the binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemSectionBinding;

import kotlin.jvm.functions.Function1;

public final class SectionBindingFactory extends Lambda implements Function1<RecyclerView.ViewHolder, ViewBinding> {
   public SectionBindingFactory() {
      super(1);
   }

   @Override
   public final ViewBinding invoke(RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      return ListItemSectionBinding.bind(viewHolder.itemView);
   }
}
