/*
 * DiffUtil callback for PlaylistRow lists: two rows are the same item when their item ids are
 * equal, and have the same contents only when both the item name and the row state match.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<PlaylistRow> {
    @Override
    public boolean areContentsTheSame(PlaylistRow oldItem, PlaylistRow newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getItem().getName(), newItem.getItem().getName()) && oldItem.getState() == newItem.getState();
    }

    @Override
    public boolean areItemsTheSame(PlaylistRow oldItem, PlaylistRow newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compared with ==, so ids match by identity or primitive value, not by equals.
        return oldItem.getItem().getId() == newItem.getItem().getId();
    }

    @Override
    public String getChangePayload(PlaylistRow oldItem, PlaylistRow newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil calls this only for rows that are the same item but differ in contents;
        // matching names mean the state changed, so the "play_button_payload" string is handed to
        // the adapter's bind call for a partial update, while a name change returns null for a
        // full rebind.
        return Intrinsics.areEqual(oldItem.getItem().getName(), newItem.getItem().getName()) ? "play_button_payload" : null;
    }
}
