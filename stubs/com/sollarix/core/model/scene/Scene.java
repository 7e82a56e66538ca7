// STAND-IN for the Sollarix smart-home SDK (not served): a scene, the on/off state it sets on each of
// its devices.
package com.sollarix.core.model.scene;

import java.util.Map;

public final class Scene {
    private final long id;
    private final String name;
    private final Map<Long, Boolean> deviceStates;

    public Scene(long id, String name, Map<Long, Boolean> deviceStates) {
        this.id = id;
        this.name = name;
        this.deviceStates = deviceStates;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Map<Long, Boolean> getDeviceStates() {
        return deviceStates;
    }
}
