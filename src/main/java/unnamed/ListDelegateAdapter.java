package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of row of a list of ListItems (see ListDelegatesAdapter): which items it shows, its
 * view holder, how it binds an item and how two of its items compare.
 */
public abstract class ListDelegateAdapter<I extends T, T, VH extends RecyclerView.ViewHolder> {
    public abstract boolean isForViewType(T item);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(I item, VH holder);

    public abstract boolean areItemsTheSame(I oldItem, I newItem);

    public abstract boolean areContentsTheSame(I oldItem, I newItem);
}
