package unnamed;

/**
 * PhotoEntity's own accessors: the plain needsSync, filePath and uri pairs, and the realmGet$/realmSet$
 * pairs of its stored sync fields, in Realm's naming.
 */
public interface RealmProxyMarker {
    boolean isNeedsSync();

    void setNeedsSync(boolean needsSync);

    String getFilePath();

    void setFilePath(String filePath);

    String getUri();

    void setUri(String uri);

    boolean realmGet$isCreated();

    boolean realmGet$isUpdated();

    String realmGet$localId();

    String realmGet$remoteId();

    void realmSet$isCreated(boolean isCreated);

    void realmSet$isUpdated(boolean isUpdated);

    void realmSet$localId(String localId);

    void realmSet$remoteId(String remoteId);
}
