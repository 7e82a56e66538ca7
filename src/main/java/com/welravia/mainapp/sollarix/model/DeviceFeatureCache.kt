/*
 * Keeps the last good DeviceWithFeatures for each device id in one companion-level map that every
 * updater shares. DeviceFeaturesUpdater is a callback for feature resources: it stores fresh data
 * in the map and publishes it to its LiveData, or republishes the cached copy when the resource
 * failed or is empty. ThermostatRoomMapper turns features into a Thermostat and zips its state
 * LiveData with its room's LiveData, mapped down to a RoomSummary.
 */
package com.welravia.mainapp.sollarix.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.room.RoomWithDevices

import unnamed.AppUtilities
import unnamed.RoomSummary
import unnamed.ThermostatLiveData

class DeviceFeatureCache {

    companion object {

        /**
         * Keyed by device id. The shown code only puts entries into this map and never removes
         * them.
         */
        private val cache = mutableMapOf<Long, DeviceWithFeatures>()

        /**
         * Publishes fresh features to [target], falling back to the cached ones
         * when the resource failed or carries no data.
         */
        internal class DeviceFeaturesUpdater(
            private val deviceId: Long,
            private val target: MutableLiveData<DeviceWithFeatures>
        ) : (Resource<DeviceWithFeatures>?) -> Unit {

            override fun invoke(res: Resource<DeviceWithFeatures>?) {
                // An ERROR status falls back to the cache even when data is present. If nothing is
                // cached, features stays null.
                val features = if (res?.status == Status.ERROR || res?.data == null) {
                    cache[deviceId]
                } else {
                    res.data.also { cache[deviceId] = it }
                }
                // With no fresh data and no cached entry, the target keeps its current value.
                if (features != null) {
                    target.value = features
                }
            }
        }

        internal object ThermostatRoomMapper :
            (DeviceWithFeatures) -> LiveData<Pair<Thermostat, RoomSummary?>> {

            override fun invoke(features: DeviceWithFeatures): LiveData<Pair<Thermostat, RoomSummary?>> {
                // The cast throws ClassCastException if the converted device is not a Thermostat.
                val thermostat = DeviceConverter.convert(features) as Thermostat
                val initLiveData = ThermostatLiveData.state(thermostat)
                // A device with no room requests room id -1L.
                val room = AppUtilities.getSollarixCore()
                    .roomRepository.getRoom(features.device.room ?: -1L, false).map(RoomSummaryMapper)
                return ThermostatLiveData.zip(initLiveData, room)
            }

            internal object RoomSummaryMapper : (Resource<RoomWithDevices>?) -> RoomSummary? {
                override fun invoke(res: Resource<RoomWithDevices>?): RoomSummary? {
                    return res?.data?.let {
                        // The summary carries only id and name, with an empty device list. A null
                        // resource or null data gives a null summary.
                        RoomSummary(id = it.room.id, name = it.room.name, devices = emptyList())
                    }
                }
            }
        }
    }
}
