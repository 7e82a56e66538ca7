package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class DeviceItemDiffCallback extends DiffUtil.ItemCallback<BulletinBoardCategoryType> {
    @Override
    public boolean areItemsTheSame(BulletinBoardCategoryType oldItem, BulletinBoardCategoryType newItem) {
        // Items are treated as the same item when their local ids are equal.
        return Intrinsics.b(oldItem.getLocalId(), newItem.getLocalId());
    }

    @Override
    public boolean areContentsTheSame(BulletinBoardCategoryType oldItem, BulletinBoardCategoryType newItem) {
        // Only name and sort order count as content; differences in other fields are not seen.
        return Intrinsics.b(oldItem.getName(), newItem.getName()) && Intrinsics.b(oldItem.getSortOrder(), newItem.getSortOrder());
    }
}
