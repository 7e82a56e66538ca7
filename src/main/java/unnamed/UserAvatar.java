package unnamed;

/**
 * The user's avatar in the beta: a picked image (localUri) until it is uploaded, then the
 * server's id and image URL.
 */
public class UserAvatar extends SyncableEntity {
    private boolean isDeleted;
    private String localUri;
    private String imageUrl;

    public UserAvatar() {
    }

    public UserAvatar(String localId, String remoteId, boolean isUpdated, boolean isCreated, boolean isDeleted,
                      String localUri, String imageUrl) {
        super(remoteId, localId, isUpdated, isCreated, null);
        this.isDeleted = isDeleted;
        this.localUri = localUri;
        this.imageUrl = imageUrl;
    }

    /**
     * Bit n of the mask gives argument n its default: a new UUID for localId, false for the flags,
     * null otherwise.
     */
    public UserAvatar(String localId, String remoteId, boolean isUpdated, boolean isCreated, boolean isDeleted,
                      String localUri, String imageUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? java.util.UUID.randomUUID().toString() : localId, (mask & 2) != 0 ? null : remoteId,
                (mask & 4) == 0 && isUpdated, (mask & 8) == 0 && isCreated, (mask & 16) == 0 && isDeleted,
                (mask & 32) != 0 ? null : localUri, (mask & 64) != 0 ? null : imageUrl);
    }

    public final boolean isDeleted() {
        return isDeleted;
    }

    public final void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final String getLocalUri() {
        return localUri;
    }

    public final void setLocalUri(String localUri) {
        this.localUri = localUri;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
