package unnamed;

/**
 * The photo of a unit lookup's building, and whether it is marked for deletion here.
 */
public class UnitPhoto extends SyncableEntity {
    private String url;
    private boolean isDeleted;

    public String getUrl() {
        return url;
    }

    public boolean isMarkedForDeletion() {
        return isDeleted;
    }
}
