/*
 * Turns a category type from the postings service into a stored row and finds the stored
 * categories filed under it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * A stored bulletin board category type, as the postings service sends it; its categories are the stored
 * categories filed under it.
 */
public class BLCategoryType extends SyncableEntity {
    private String name;
    private String groupName;
    private boolean isActive;
    private int sortOrder;

    public BLCategoryType() {
    }

    public BLCategoryType(ApiCategoryType type) {
        // The server id becomes remoteId and each construction draws a new random localId. Both
        // sync flags start false, so a received type is not sent back.
        super(type.getId(), java.util.UUID.randomUUID().toString(), false, false, null);
        this.name = type.getName();
        this.groupName = type.getGroupName();
        this.isActive = type.isActive();
        this.sortOrder = type.getSortOrder();
    }

    public final String getName() {
        return this.name;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final RealmResults<BLPostingCategory> getCategories() {
        // Categories are matched by this type's localId through their type link. The results are
        // live Realm results.
        return Realm.getDefaultInstance().where(BLPostingCategory.class).equalTo("type.localId", getLocalId()).findAll();
    }
}
