// STAND-IN for the Sollarix smart-home SDK (not served): a room with the devices in it.
package com.sollarix.core.model.room;

import com.sollarix.core.model.device.DeviceWithFeatures;

import java.util.List;

public final class RoomWithDevices {
    private final Room room;
    private final List<DeviceWithFeatures> devices;

    public RoomWithDevices(Room room, List<DeviceWithFeatures> devices) {
        this.room = room;
        this.devices = devices;
    }

    public Room getRoom() {
        return room;
    }

    public List<DeviceWithFeatures> getDevices() {
        return devices;
    }
}
