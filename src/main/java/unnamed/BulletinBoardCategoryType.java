/*
 * Models a bulletin-board category type with an icon resource, names, active and marketplace
 * flags, an optional sort order and a list of categories, identified by a local id. Instances are
 * built directly, from a BLCategoryType, or from a LegacyBulletinBoardCategoryType. The two
 * conversions differ only in which CategoryTypeParser method maps the remote id to the icon and in
 * how the sort order is passed. Both start with an empty category list that setCategories can
 * replace. Equality and hashing cover all eight fields, including the category list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class BulletinBoardCategoryType implements LocalIdentifiable {
    private String localId;
    private int iconRes;
    private String name;
    private String groupName;
    private boolean isActive;
    private Integer sortOrder;
    private boolean isMarketplace;
    /**
     * Never null: the constructor and setCategories both reject null, and the list is replaced as
     * a whole rather than copied.
     */
    private List<BulletinBoardCategory> categories;

    public BulletinBoardCategoryType() {
        // Passes 255, with all eight default bits set, so every argument given here is ignored:
        // localId becomes a fresh random UUID string, categories a new empty ArrayList, and the
        // rest zero, null or false.
        this(null, 0, null, null, false, null, false, null, 255, null);
    }

    /**
     * localId and categories must be non-null because the Intrinsics checks throw otherwise;
     * hashCode relies on this, since it calls hashCode on both without a null test.
     */
    public BulletinBoardCategoryType(String localId, int iconRes, String name, String groupName, boolean isActive, Integer sortOrder, boolean isMarketplace, List<BulletinBoardCategory> categories) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.localId = localId;
        this.iconRes = iconRes;
        this.name = name;
        this.groupName = groupName;
        this.isActive = isActive;
        this.sortOrder = sortOrder;
        this.isMarketplace = isMarketplace;
        this.categories = categories;
    }

    // Default-argument constructor: each set bit in flags selects the default value for that parameter.
    public BulletinBoardCategoryType(String localId, int iconRes, String name, String groupName, boolean isActive, Integer sortOrder, boolean isMarketplace, List categories, int flags, DefaultConstructorMarker marker) {
        // For example, flags 128 keeps the first seven arguments and replaces only categories with
        // a new ArrayList; both conversion constructors use that value.
        this(
                (flags & 1) != 0 ? UUID.randomUUID().toString() : localId,
                (flags & 2) != 0 ? 0 : iconRes,
                (flags & 4) != 0 ? null : name,
                (flags & 8) != 0 ? null : groupName,
                (flags & 16) != 0 ? false : isActive,
                (flags & 32) != 0 ? null : sortOrder,
                (flags & 64) != 0 ? false : isMarketplace,
                (flags & 128) != 0 ? new ArrayList() : categories
        );
    }

    public BulletinBoardCategoryType(BLCategoryType type) {
        // A null remote id is parsed as an empty string, and isMarketplace is true only when the
        // remote id equals "2", so a null id gives false; the int sort order is boxed, so
        // sortOrder is never null on this path.
        this(type.getLocalId(), CategoryTypeParser.Companion.parse(type.getRemoteId() == null ? "" : type.getRemoteId()), type.getName(), type.getGroupName(), type.isActive(), Integer.valueOf(type.getSortOrder()), Intrinsics.areEqual(type.getRemoteId(), "2"), null, 128, null);
    }

    public BulletinBoardCategoryType(LegacyBulletinBoardCategoryType blBulletinBoardCategoryTypeOld) {
        // Same mapping as the BLCategoryType constructor, except that the icon comes from
        // parseLegacy and the legacy sort order is passed through unchanged.
        this(blBulletinBoardCategoryTypeOld.getLocalId(), CategoryTypeParser.Companion.parseLegacy(blBulletinBoardCategoryTypeOld.getRemoteId() == null ? "" : blBulletinBoardCategoryTypeOld.getRemoteId()), blBulletinBoardCategoryTypeOld.getName(), blBulletinBoardCategoryTypeOld.getGroupName(), blBulletinBoardCategoryTypeOld.isActive(), blBulletinBoardCategoryTypeOld.getSortOrder(), Intrinsics.areEqual(blBulletinBoardCategoryTypeOld.getRemoteId(), "2"), null, 128, null);
    }

    /**
     * Returns true as soon as one category has RESIDENT_AND_STUFF visibility; an empty list
     * returns false before iterating, and a list without such a category leaves the loop with
     * false.
     */
    public final boolean hasResidentAndStuffCategories() {
        List categoryList = this.categories;
        if ((categoryList instanceof Collection) && ((Collection) categoryList).isEmpty()) {
            return false;
        }
        Iterator iterator = categoryList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return false;
            }
            Object element = iterator.next();
            BulletinBoardCategory category = (BulletinBoardCategory) element;
            if (category.getVisibility() == CategoryVisibility.RESIDENT_AND_STUFF) {
                return true;
            }
        }
    }

    public final List<BulletinBoardCategory> getCategories() {
        return this.categories;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final boolean isMarketplace() {
        return this.isMarketplace;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulletinBoardCategoryType)) {
            return false;
        }
        BulletinBoardCategoryType bulletinBoardCategoryType = (BulletinBoardCategoryType) other;
        if (!Intrinsics.areEqual(this.localId, bulletinBoardCategoryType.localId)) {
            return false;
        }
        if (this.iconRes != bulletinBoardCategoryType.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bulletinBoardCategoryType.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, bulletinBoardCategoryType.groupName)) {
            return false;
        }
        if (this.isActive != bulletinBoardCategoryType.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, bulletinBoardCategoryType.sortOrder)) {
            return false;
        }
        if (this.isMarketplace != bulletinBoardCategoryType.isMarketplace) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, bulletinBoardCategoryType.categories)) {
            return false;
        }
        return true;
    }

    /**
     * Stores the given reference itself, so later changes to that list show up in this object, in
     * equals and in hashCode.
     */
    public final void setCategories(List<BulletinBoardCategory> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.categories = list;
    }

    @Override // unnamed.LocalIdentifiable
    public String getLocalId() {
        return this.localId;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds each field into the running value with multiplier 31, in the same order as equals,
        // so equal objects hash equally; a null name, groupName or sortOrder contributes 0.
        int result = ((this.localId.hashCode() * 31) + Integer.hashCode(this.iconRes)) * 31;
        String str = this.name;
        int i = 0;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.groupName;
        int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + Boolean.hashCode(this.isActive)) * 31;
        Integer num = this.sortOrder;
        if (num != null) {
            i = num.hashCode();
        }
        return ((((hashCode2 + i) * 31) + Boolean.hashCode(this.isMarketplace)) * 31) + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "BulletinBoardCategoryType(localId=" + this.localId + ", iconRes=" + this.iconRes + ", name=" + this.name + ", groupName=" + this.groupName + ", isActive=" + this.isActive + ", sortOrder=" + this.sortOrder + ", isMarketplace=" + this.isMarketplace + ", categories=" + this.categories + ')';
    }
}
