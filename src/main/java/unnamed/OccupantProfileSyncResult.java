package unnamed;

/**
 * The result of one sync step of the services and offers. The mask constructor takes Kotlin's
 * defaults: nothing fetched, success, no error.
 */
public final class OccupantProfileSyncResult extends BaseState {
    private final OwnerInfo occupantProfile;

    public OccupantProfileSyncResult(OwnerInfo occupantProfile, boolean isSuccessful, Throwable error) {
        super(isSuccessful, error, null);
        this.occupantProfile = occupantProfile;
    }

    public OccupantProfileSyncResult(OwnerInfo occupantProfile, boolean isSuccessful, Throwable error, int mask,
                                     DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : occupantProfile, (mask & 2) != 0 ? true : isSuccessful, (mask & 4) != 0 ? null : error);
    }

    public final OwnerInfo getOccupantProfile() {
        return this.occupantProfile;
    }
}
