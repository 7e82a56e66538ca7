// STAND-IN for the TLJ lock SDK's Bluetooth side and for the locks around the phone, which cannot be
// had here. The locks in reach are placed with placeDevice (a run or a test plays the building); a
// scan hands each to the callback. Opening a lock with a key answers, from what it is given: a
// record when the key's auth code and door ids fit the lock, KEY_ROOM_ERROR when they do not, and
// SCAN_TIMEOUT when the lock is no longer in reach. Not part of the app.
package com.davy.ndk_sc.ble;

import com.davy.ndk_sc.LV_KeyOpenRecord;
import com.davy.ndk_sc.LV_PhoneKey;
import com.davy.ndk_sc.base.LV_BluetoothLeDevice;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LV_BLEClient {
    private static final List<LV_BluetoothLeDevice> placed = new CopyOnWriteArrayList<>();

    public interface ScanCallback {
        void onDeviceScanned(LV_BluetoothLeDevice device);
    }

    public interface OpenCallback {
        void onOpenRecord(LV_KeyOpenRecord record);

        void onError(LV_BLEError error);
    }

    private LV_BLEClient() {
    }

    public static void placeDevice(LV_BluetoothLeDevice device) {
        placed.add(device);
    }

    public static void removeDevices() {
        placed.clear();
    }

    public static void startScan(ScanCallback callback) {
        for (LV_BluetoothLeDevice device : placed) {
            callback.onDeviceScanned(device);
        }
    }

    public static void openDoor(LV_BluetoothLeDevice device, LV_PhoneKey key, String userId, OpenCallback callback) {
        if (!placed.contains(device)) {
            callback.onError(LV_BLEError.SCAN_TIMEOUT);
        } else if (!Objects.equals(key.getAuthCode(), device.getAuthCode()) || !fits(key, device)) {
            callback.onError(LV_BLEError.KEY_ROOM_ERROR);
        } else {
            callback.onOpenRecord(new LV_KeyOpenRecord(key.getKeyId(), device.getName(), System.currentTimeMillis()));
        }
    }

    /** Every id the key names matches the lock's. */
    private static boolean fits(LV_PhoneKey key, LV_BluetoothLeDevice device) {
        return (key.getPublicDoorId() == null || key.getPublicDoorId().equals(device.getPublicDoorID()))
                && (key.getAreaId() == null || key.getAreaId().equals(device.getAreaID()))
                && (key.getBuildingId() == null || key.getBuildingId().equals(device.getBuildingID()))
                && (key.getFloorId() == null || key.getFloorId().equals(device.getFloorID()))
                && (key.getRoomId() == null || key.getRoomId().equals(device.getRoomID()))
                && (key.getSuiteId() == null || key.getSuiteId().equals(device.getSuiteID()));
    }
}
