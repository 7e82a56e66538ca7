package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemTypePickerBinding;

import kotlin.jvm.functions.Function1;

/**
 * Builds the type row binding from a holder's itemView, which must be inflated from
 * list_item_type_picker.
 */
public final class TypePickerBindingFactory extends qq4 implements Function1<RecyclerView.ViewHolder, cw9> {
   public TypePickerBindingFactory() {
      super(1);
   }

   @Override
   public final cw9 invoke(RecyclerView.ViewHolder viewHolder) {
      m74.g(viewHolder, "viewHolder");
      return ListItemTypePickerBinding.bind(viewHolder.itemView);
   }
}
