// STAND-IN for the TLJ lock SDK's scanned lock: its name, signal strength, the auth code of its
// system, its door type and the ids of the door. Not part of the app.
package com.davy.ndk_sc.base;

public class LV_BluetoothLeDevice {
    private final String name;
    private final int rssi;
    private final String authCode;
    private final int doorType;
    private final String publicDoorID;
    private final String areaID;
    private final String buildingID;
    private final String floorID;
    private final String roomID;
    private final String suiteID;

    public LV_BluetoothLeDevice(String name, int rssi, String authCode, int doorType, String publicDoorID, String areaID,
                                String buildingID, String floorID, String roomID, String suiteID) {
        this.name = name;
        this.rssi = rssi;
        this.authCode = authCode;
        this.doorType = doorType;
        this.publicDoorID = publicDoorID;
        this.areaID = areaID;
        this.buildingID = buildingID;
        this.floorID = floorID;
        this.roomID = roomID;
        this.suiteID = suiteID;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getDoorType() {
        return doorType;
    }

    public String getPublicDoorID() {
        return publicDoorID;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getBuildingID() {
        return buildingID;
    }

    public String getFloorID() {
        return floorID;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getSuiteID() {
        return suiteID;
    }
}
