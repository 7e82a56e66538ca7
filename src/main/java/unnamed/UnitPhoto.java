package unnamed;

/**
 * The photo of a looked-up unit; a deletion is kept until the server has it.
 */
public class UnitPhoto extends SyncableEntity {
    private boolean isDeleted;

    public UnitPhoto() {
    }

    public final boolean isMarkedForDeletion() {
        return isDeleted;
    }
}
