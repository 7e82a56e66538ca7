/*
 * A plain copy of a stored lock for the screens. Only the favourite flag can change after
 * construction.
 */
package unnamed;

/**
 * A stored Cynefen lock as the screens see it.
 */
public final class BLLock {
    private final String localId;
    private final String remoteId;
    private final String name;
    private boolean isFavourite;

    public BLLock(String localId, String remoteId, String name, boolean isFavourite) {
        this.localId = localId;
        this.remoteId = remoteId;
        this.name = name;
        this.isFavourite = isFavourite;
    }

    /**
     * Bit n of the mask gives argument n its default: null, false for the flag.
     */
    public BLLock(String localId, String remoteId, String name, boolean isFavourite, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 6 (bits 2 and 4) gives a null remoteId and a null name. Bit 1 is
        // not tested, so localId is always passed through.
        this(localId, (mask & 2) != 0 ? null : remoteId, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? false : isFavourite);
    }

    /**
     * The entity's fields are read once. setFavourite later changes this object only, not the
     * stored entity.
     */
    public BLLock(CynefenLockRealmEntity entity) {
        this(entity.getLocalId(), entity.getRemoteId(), entity.getName(), entity.isFavourite());
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getRemoteId() {
        return this.remoteId;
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
