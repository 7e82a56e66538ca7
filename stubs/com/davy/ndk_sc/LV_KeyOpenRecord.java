// STAND-IN for the TLJ lock SDK's open record: which key opened which door, and when. Not part of the app.
package com.davy.ndk_sc;

public class LV_KeyOpenRecord {
    private final String keyId;
    private final String deviceName;
    private final long openTime;

    public LV_KeyOpenRecord(String keyId, String deviceName, long openTime) {
        this.keyId = keyId;
        this.deviceName = deviceName;
        this.openTime = openTime;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
