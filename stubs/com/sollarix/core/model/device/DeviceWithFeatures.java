// STAND-IN for the Sollarix smart-home SDK (not served): a device with its feature values (a
// thermostat's "current_temperature" and "target_temperature").
package com.sollarix.core.model.device;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceWithFeatures {
    private final Device device;
    private final Map<String, Double> features = new LinkedHashMap<>();

    public DeviceWithFeatures(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public Double getFeature(String name) {
        return features.get(name);
    }

    public void setFeature(String name, double value) {
        features.put(name, value);
    }
}
