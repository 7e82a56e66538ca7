/*
 * Tells DiffUtil how to compare category entries in a RecyclerView list. Two entries are the same
 * item when their local ids are equal, and their contents match when both name and sort order are
 * equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class DeviceItemDiffCallback extends DiffUtil.ItemCallback<BulletinBoardCategoryType> {
    @Override
    public boolean areItemsTheSame(BulletinBoardCategoryType oldItem, BulletinBoardCategoryType newItem) {
        return Intrinsics.areEqual(oldItem.getLocalId(), newItem.getLocalId());
    }

    @Override
    public boolean areContentsTheSame(BulletinBoardCategoryType oldItem, BulletinBoardCategoryType newItem) {
        // A change in any field other than name or sort order is not reported as a content change.
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getSortOrder(), newItem.getSortOrder());
    }
}
