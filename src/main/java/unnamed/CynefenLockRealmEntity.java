package unnamed;

/**
 * A Cynefen lock (access point) of the building, as the Cynefen service lists it; whether it is a
 * favourite is kept on this device only.
 */
public class CynefenLockRealmEntity extends SyncableEntity {
    private String name;
    private boolean isFavourite;

    public CynefenLockRealmEntity() {
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isFavourite() {
        return this.isFavourite;
    }

    public final void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}
