/*
 * Realm reaches a stored pickup authorization through these get and set pairs: its local and
 * server ids, the two sync flags, the time it was authorized, and the person it names.
 */
package unnamed;

import com.welravia.mainapp.eventlog.model.BLPickupUser;

import java.util.Date;

/**
 * Realm's accessors of a stored pickup authorization (BLPickupAuthorization).
 */
public interface PickupEntity {
    String realmGet$localId();

    void realmSet$localId(String localId);

    String realmGet$remoteId();

    void realmSet$remoteId(String remoteId);

    boolean realmGet$isUpdated();

    void realmSet$isUpdated(boolean isUpdated);

    boolean realmGet$isCreated();

    void realmSet$isCreated(boolean isCreated);

    Date realmGet$authorizedUtc();

    void realmSet$authorizedUtc(Date authorizedUtc);

    BLPickupUser realmGet$user();

    void realmSet$user(BLPickupUser user);
}
