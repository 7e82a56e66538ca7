/*
 * Stores one repair request category in Realm, copied from the app's MaintenanceRequestCategory
 * model. The remote id goes through the inherited sync setter, and the parent's local id is set
 * separately after the copy.
 */
package unnamed;

import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;

/**
 * A repair request category; a sub-category names its parent's remote id (parentId), and Realm
 * links it by the parent's local id.
 */
public class RealmMaintenanceRequestCategory extends SyncableEntity {
    private String name;
    private String parentId;
    /**
     * The copying constructor does not fill this field. It stays null until setParentLocalId is
     * called, so a sub-category has no local link to its parent before then.
     */
    private String parentLocalId;
    private Integer workTypeId;
    private String instructions;
    private boolean hasSubcategories;

    public RealmMaintenanceRequestCategory() {
    }

    public RealmMaintenanceRequestCategory(MaintenanceRequestCategory category) {
        realmSet$remoteId(category.getRemoteId());
        this.name = category.getName();
        this.parentId = category.getParentId();
        this.workTypeId = category.getWorkTypeId();
        this.instructions = category.getInstructions();
        this.hasSubcategories = category.hasSubcategories();
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentLocalId(String parentLocalId) {
        this.parentLocalId = parentLocalId;
    }

    public final Integer getWorkTypeId() {
        return this.workTypeId;
    }

    public final String getInstructions() {
        return this.instructions;
    }

    public final boolean getHasSubcategories() {
        return this.hasSubcategories;
    }
}
