package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welravia.mainapp.sollarix.model.Thermostat

/**
 * LiveData helpers of the thermostat screen.
 */
object ThermostatLiveData {
    fun state(thermostat: Thermostat): LiveData<Thermostat> = MutableLiveData(thermostat)

    /**
     * The thermostat with its room, once the thermostat has a value; a later room replaces the first.
     */
    fun zip(thermostat: LiveData<Thermostat>, room: LiveData<RoomSummary?>): LiveData<Pair<Thermostat, RoomSummary?>> {
        val result = MediatorLiveData<Pair<Thermostat, RoomSummary?>>()
        val update = {
            thermostat.value?.let { result.value = Pair(it, room.value) }
        }
        result.addSource(thermostat) { update() }
        result.addSource(room) { update() }
        return result
    }
}
