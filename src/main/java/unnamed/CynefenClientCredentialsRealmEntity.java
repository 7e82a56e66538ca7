package unnamed;

/**
 * The client credentials the Cynefen SDK is initialised with.
 */
public class CynefenClientCredentialsRealmEntity extends SyncableEntity {
    private String clientId;
    private String clientSecret;

    public CynefenClientCredentialsRealmEntity() {
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getClientSecret() {
        return this.clientSecret;
    }
}
