/*
 * Builds a status row's ListItemTypePickerBinding from a view holder's itemView.
 * TypePickerViewHolder passes an instance to its LazyViewBindingProperty, whose getValue supplies
 * the binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemTypePickerBinding;

import kotlin.jvm.functions.Function1;

public final class TypePickerBindingInitializer extends Lambda<ListItemTypePickerBinding> implements Function1<RecyclerView.ViewHolder, ListItemTypePickerBinding> {
    public TypePickerBindingInitializer() {
        super(1);
    }

    public final ListItemTypePickerBinding invoke(RecyclerView.ViewHolder viewHolder) {
        return ListItemTypePickerBinding.bind(viewHolder.itemView);
    }
}
