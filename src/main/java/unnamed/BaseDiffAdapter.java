package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for the items of one type in a list of adapter items: it says which items are its own,
 * creates and binds their view holders, and compares two of its items for the list diff.
 */
public abstract class BaseDiffAdapter<I extends AdapterItem, VH extends RecyclerView.ViewHolder> {
    public abstract boolean isCompatibleItem(AdapterItem item);

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(I item, VH holder);

    public abstract boolean areItemsTheSame(I oldItem, I newItem);

    public abstract boolean areContentsTheSame(I oldItem, I newItem);
}
