package com.welravia.mainapp.sollarix.model

import com.sollarix.core.external.SollarixCore
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceWithFeatures

/**
 * The app's model of an SDK device: a [Thermostat] for a thermostat, the device itself otherwise.
 */
object DeviceConverter {
    fun convert(features: DeviceWithFeatures): Any {
        val device = features.device
        if (device.type != Device.TYPE_THERMOSTAT) {
            return device
        }
        return Thermostat(
            device.id,
            device.name,
            features.getFeature(SollarixCore.CURRENT_TEMPERATURE) ?: 0.0,
            features.getFeature(SollarixCore.TARGET_TEMPERATURE) ?: 0.0
        )
    }
}
