package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemSectionBinding;

import kotlin.jvm.functions.Function1;

/**
 * Builds the header binding from a holder's itemView, which must be inflated from
 * list_item_section.
 */
public final class SectionBindingFactory extends qq4 implements Function1<RecyclerView.ViewHolder, cw9> {
   public SectionBindingFactory() {
      super(1);
   }

   @Override
   public final cw9 invoke(RecyclerView.ViewHolder viewHolder) {
      m74.g(viewHolder, "viewHolder");
      return ListItemSectionBinding.bind(viewHolder.itemView);
   }
}
