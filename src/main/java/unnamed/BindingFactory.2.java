/*
 * Function object that takes a RecyclerView view holder and binds its itemView to a
 * ListItemSectionBlackBinding; SectionItemViewHolder passes it to a lazy binding property.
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

    @Override
    public Object invoke(Object viewHolder) {
        // Untyped entry point; an argument that is not a RecyclerView.ViewHolder fails the cast
        // with ClassCastException.
        return invoke((RecyclerView.ViewHolder) viewHolder);
    }
}
