package unnamed;

/**
 * One unit a lookup found: its name and its resident, and whether it is marked for deletion here.
 */
public class UnitLookupItem extends SyncableEntity {
    private String unitName;
    private String residentName;
    private boolean isDeleted;

    public String getUnitName() {
        return unitName;
    }

    public String getResidentName() {
        return residentName;
    }

    public boolean isCreated() {
        return realmGet$isCreated();
    }

    public boolean isMarkedForDeletion() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }
}
