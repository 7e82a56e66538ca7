package unnamed;

/**
 * Realm's accessors of a stored person named on a pickup authorization (BLPickupUser).
 */
public interface PickupPerson {
    String realmGet$localId();

    void realmSet$localId(String localId);

    String realmGet$remoteId();

    void realmSet$remoteId(String remoteId);

    boolean realmGet$isUpdated();

    void realmSet$isUpdated(boolean isUpdated);

    boolean realmGet$isCreated();

    void realmSet$isCreated(boolean isCreated);

    String realmGet$firstName();

    void realmSet$firstName(String firstName);

    String realmGet$lastName();

    void realmSet$lastName(String lastName);
}
