// STAND-IN for the Sollarix smart-home SDK (not served): a device in a room; a switch is on or off.
package com.sollarix.core.model.device;

public final class Device {
    public static final String TYPE_SWITCH = "switch";
    public static final String TYPE_THERMOSTAT = "thermostat";

    private final long id;
    private final String name;
    private final String type;
    private final Long room;
    private boolean on;

    public Device(long id, String name, String type, Long room) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.room = room;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Long getRoom() {
        return room;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
