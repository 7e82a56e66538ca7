/*
 * Builds the section header's ListItemSectionBinding from a view holder's itemView.
 * SectionViewHolder passes an instance to its LazyViewBindingProperty, whose getValue supplies the
 * binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.ListItemSectionBinding;

import kotlin.jvm.functions.Function1;

public final class SectionBindingInitializer extends Lambda<ListItemSectionBinding> implements Function1<RecyclerView.ViewHolder, ListItemSectionBinding> {
    public SectionBindingInitializer() {
        super(1);
    }

    public final ListItemSectionBinding invoke(RecyclerView.ViewHolder viewHolder) {
        return ListItemSectionBinding.bind(viewHolder.itemView);
    }
}
