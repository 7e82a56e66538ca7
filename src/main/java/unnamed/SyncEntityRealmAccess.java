package unnamed;

/**
 * SyncableEntity's own accessors: the realmGet$/realmSet$ pairs of its stored sync fields, in Realm's
 * naming, and the plain geography pair.
 */
public interface SyncEntityRealmAccess {
    boolean realmGet$isCreated();

    boolean realmGet$isUpdated();

    String realmGet$localId();

    String realmGet$remoteId();

    void realmSet$isCreated(boolean isCreated);

    void realmSet$isUpdated(boolean isUpdated);

    void realmSet$localId(String localId);

    void realmSet$remoteId(String remoteId);

    Geography getGeography();

    void setGeography(Geography geography);
}
