package unnamed;

/**
 * One item of a looked-up unit; a deletion is kept until the server has it.
 */
public class UnitLookupItem extends SyncableEntity {
    private boolean isDeleted;

    public UnitLookupItem() {
    }

    public final boolean isMarkedForDeletion() {
        return isDeleted;
    }

    public final void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
