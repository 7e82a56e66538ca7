// STAND-IN for the TLJ lock SDK's phone key (com.davy.ndk_sc, a native SDK that is not served here):
// one door key the key service issues to a resident, with the ids of the door it opens. Not part of the app.
package com.davy.ndk_sc;

public class LV_PhoneKey {
    private String keyId;
    private String authCode;
    private String publicDoorId;
    private String areaId;
    private String buildingId;
    private String floorId;
    private String roomId;
    private String suiteId;

    public String getKeyId() {
        return keyId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getPublicDoorId() {
        return publicDoorId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSuiteId() {
        return suiteId;
    }
}
