/*
 * A Realm row for one door key. It holds the key's id in localId, its auth code, and the door,
 * area, building, floor, room and suite ids it belongs to; only the id can be read back.
 */
package unnamed;

import io.realm.RealmObject;

/**
 * A stored TLJ door key (localId is the key's id).
 */
public class TljKeyRealmEntity extends RealmObject {
    /**
     * TljRepository.deleteKey finds the row by matching this field against the key's getKeyId().
     */
    private String localId;
    private String authCode;
    private String publicDoorId;
    private String areaId;
    private String buildingId;
    private String floorId;
    private String roomId;
    private String suiteId;

    /**
     * Realm needs a public no-argument constructor to create rows.
     */
    public TljKeyRealmEntity() {
    }

    public TljKeyRealmEntity(String localId, String authCode, String publicDoorId, String areaId, String buildingId,
                             String floorId, String roomId, String suiteId) {
        this.localId = localId;
        this.authCode = authCode;
        this.publicDoorId = publicDoorId;
        this.areaId = areaId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.roomId = roomId;
        this.suiteId = suiteId;
    }

    public final String getLocalId() {
        return this.localId;
    }
}
