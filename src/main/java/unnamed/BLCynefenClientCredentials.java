package unnamed;

/**
 * The stored Cynefen client credentials as the screens see them.
 */
public final class BLCynefenClientCredentials {
    private final String localId;
    private final String clientId;
    private final String clientSecret;

    public BLCynefenClientCredentials(String localId, String clientId, String clientSecret) {
        this.localId = localId;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /**
     * Bit n of the mask gives argument n its default, null.
     */
    public BLCynefenClientCredentials(String localId, String clientId, String clientSecret, int mask, DefaultConstructorMarker marker) {
        this(localId, (mask & 2) != 0 ? null : clientId, (mask & 4) != 0 ? null : clientSecret);
    }

    public BLCynefenClientCredentials(CynefenClientCredentialsRealmEntity entity) {
        this(entity.getLocalId(), entity.getClientId(), entity.getClientSecret());
    }

    public final String getClientId() {
        return this.clientId;
    }
}
