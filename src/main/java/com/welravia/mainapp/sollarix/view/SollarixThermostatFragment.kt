/*
 * Shows one thermostat, picked by the device id passed through newInstance, and lets the user
 * change its target. Each device-list emission is searched for that id and, when found, handed to
 * show. show maps it to a Thermostat and its room and fills the views. A target change from the
 * control is sent to the SDK, and the device it returns is shown the same way.
 */
package com.welravia.mainapp.sollarix.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sollarix.core.model.device.DeviceWithFeatures
import com.welravia.mainapp.databinding.FragmentSollarixThermostatBinding
import com.welravia.mainapp.sollarix.model.DeviceFeatureCache
import com.welravia.savills.R
import unnamed.AppUtilities

/**
 * A thermostat: its room, the temperature it reads and the target, which its control sets through
 * the SDK.
 */
class SollarixThermostatFragment : Fragment(R.layout.fragment_sollarix_thermostat) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSollarixThermostatBinding.bind(view)
        val deviceId = requireArguments().getLong(DEVICE_ID_ARG)
        val core = AppUtilities.getSollarixCore()
        core.deviceRepository.devices.observe(viewLifecycleOwner) { res ->
            val features = res.data.orEmpty().firstOrNull { it.device.id == deviceId } ?: return@observe
            show(binding, features)
        }
        binding.thermostatView.onTargetChanged = { target ->
            core.deviceRepository.setTargetTemperature(deviceId, target).observe(viewLifecycleOwner) { res ->
                res.data?.let { show(binding, it) }
            }
        }
    }

    private fun show(binding: FragmentSollarixThermostatBinding, features: DeviceWithFeatures) {
        binding.progressBar.visibility = View.GONE
        DeviceFeatureCache.Companion.ThermostatRoomMapper(features).observe(viewLifecycleOwner) { (thermostat, room) ->
            binding.thermostatName.text = thermostat.name
            // The room can be null, and the section label is then empty.
            binding.sectionName.text = room?.name
            binding.currentTemperature.text = getString(R.string.sollarix_current_temperature, thermostat.currentTemperature)
            binding.thermostatView.setTarget(thermostat.targetTemperature)
        }
    }

    companion object {
        private const val DEVICE_ID_ARG = "device_id_arg"

        fun newInstance(deviceId: Long) = SollarixThermostatFragment().apply {
            arguments = bundleOf(DEVICE_ID_ARG to deviceId)
        }
    }
}
