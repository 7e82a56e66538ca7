/*
 * Shows the smart home's scenes and devices in two lists, fed by the SDK's LiveData repositories
 * and observed against the view's lifecycle. Scene rows run their scene. Device rows switch the
 * device, while a thermostat row opens its own screen instead. After a successful run or switch,
 * loadDevices observes the device list again so the switches reflect the new states. Navigation
 * goes through SollarixActivity.open, so this fragment must be hosted by that activity or the
 * casts throw.
 */
package com.welravia.mainapp.sollarix.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceWithFeatures
import com.welravia.mainapp.databinding.ListItemDeviceSwitchBinding
import com.welravia.mainapp.databinding.ListItemSollarixSceneBinding
import com.welravia.mainapp.sollarix.model.SollarixScene
import com.welravia.savills.R
import unnamed.AmenitySceneView
import unnamed.AppUtilities
import unnamed.InstructionRoutinesFragment

/**
 * The smart home's scenes (each runs with its play button) and devices (a switch each; the
 * thermostat opens its own screen), from the SDK.
 */
class SollarixHomeFragment : Fragment(R.layout.fragment_sollarix_home), AmenitySceneView {
    private val sceneAdapter = SceneAdapter()
    private val deviceAdapter = DeviceAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.scenes).adapter = sceneAdapter
        view.requireViewById<RecyclerView>(R.id.devices).adapter = deviceAdapter
        view.requireViewById<View>(R.id.routinesButton).setOnClickListener {
            (requireActivity() as SollarixActivity).open(InstructionRoutinesFragment())
        }
        view.requireViewById<View>(R.id.guestAccessButton).setOnClickListener {
            (requireActivity() as SollarixActivity).open(SollarixGuestAccessFragment())
        }
        val core = AppUtilities.getSollarixCore()
        // The spinner shows until the first scenes emission, whatever its status; missing data
        // counts as no scenes and brings up the empty view.
        setLoading(true)
        core.sceneRepository.scenes.observe(viewLifecycleOwner) { res ->
            setLoading(false)
            showScenes(res.data.orEmpty().map { SollarixScene(it.id, it.name) }, emptySet())
        }
        loadDevices()
    }

    private fun loadDevices() {
        // Each call adds an observer tied to the view's lifecycle, and every emission replaces the
        // whole device list, with missing data giving an empty list.
        AppUtilities.getSollarixCore().deviceRepository.devices.observe(viewLifecycleOwner) { res ->
            deviceAdapter.devices = res.data.orEmpty()
        }
    }

    override fun showEmptyListView(show: Boolean, title: String?, description: String?) {
        requireView().requireViewById<View>(R.id.scenesEmpty).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setLoading(loading: Boolean) {
        requireView().requireViewById<View>(R.id.progress).visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showError(show: Boolean, message: String?) {
        // Only show set to true has an effect; false does nothing.
        if (show) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    override fun showScenes(scenes: List<SollarixScene>, scenesInCooldown: Set<Long>) {
        showEmptyListView(scenes.isEmpty(), null, null)
        sceneAdapter.scenes = scenes
    }

    private fun runScene(scene: SollarixScene) {
        // A scene can change device states, so a successful run reloads the devices; any other
        // status shows the result's message.
        AppUtilities.getSollarixCore().sceneRepository.runScene(scene.id).observe(viewLifecycleOwner) { res ->
            if (res.status == Status.SUCCESS) {
                Toast.makeText(requireContext(), getString(R.string.sollarix_scene_ran, scene.name), Toast.LENGTH_SHORT).show()
                loadDevices()
            } else {
                showError(true, res.message)
            }
        }
    }

    private fun switchDevice(device: Device, on: Boolean) {
        // Works the same way as runScene: on success the list is reread, so the row shows the
        // state the SDK reports rather than the switch position alone.
        AppUtilities.getSollarixCore().deviceRepository.switchDevice(device.id, on).observe(viewLifecycleOwner) { res ->
            if (res.status == Status.SUCCESS) {
                loadDevices()
            } else {
                showError(true, res.message)
            }
        }
    }

    /**
     * One holder type serves both lists and keeps the generated view binding of its row.
     */
    private class BindingHolder<B : androidx.viewbinding.ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    private inner class SceneAdapter : RecyclerView.Adapter<BindingHolder<ListItemSollarixSceneBinding>>() {
        var scenes: List<SollarixScene> = emptyList()
            set(value) {
                field = value
                // notifyDataSetChanged rebinds every row, which is why the bind methods reset all
                // of a row's state.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingHolder(ListItemSollarixSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = scenes.size

        override fun onBindViewHolder(holder: BindingHolder<ListItemSollarixSceneBinding>, position: Int) {
            val scene = scenes[position]
            holder.binding.sceneName.text = scene.name
            // The listener captures this row's scene, so it is set again on every bind of a reused
            // holder.
            holder.binding.playSceneButton.setOnClickListener { runScene(scene) }
        }
    }

    private inner class DeviceAdapter : RecyclerView.Adapter<BindingHolder<ListItemDeviceSwitchBinding>>() {
        var devices: List<DeviceWithFeatures> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingHolder(ListItemDeviceSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = devices.size

        override fun onBindViewHolder(holder: BindingHolder<ListItemDeviceSwitchBinding>, position: Int) {
            val device = devices[position].device
            val binding = holder.binding
            binding.deviceName.text = device.name
            // Rows hide all three seek-bar views on each bind, since no row in this list shows
            // them.
            binding.seekBarGroup.visibility = View.GONE
            binding.seekBar.visibility = View.GONE
            binding.seekBarProgress.visibility = View.GONE
            // Removing the listener before isChecked is set keeps a reused row from switching its
            // old device, or the new one, when the bound state is applied.
            binding.deviceSwitch.setOnCheckedChangeListener(null)
            // A thermostat gets no switch: the row opens the thermostat screen with the device id
            // and returns early.
            if (device.type == Device.TYPE_THERMOSTAT) {
                binding.deviceStatus.setText(R.string.sollarix_open_thermostat)
                binding.deviceSwitch.visibility = View.GONE
                binding.root.setOnClickListener {
                    (requireActivity() as SollarixActivity).open(SollarixThermostatFragment.newInstance(device.id))
                }
                return
            }
            // Holders are reused, so a row that once showed a thermostat loses its click handler
            // and shows its switch again.
            binding.root.setOnClickListener(null)
            binding.deviceSwitch.visibility = View.VISIBLE
            binding.deviceStatus.setText(if (device.isOn) R.string.sollarix_device_on else R.string.sollarix_device_off)
            binding.deviceSwitch.isChecked = device.isOn
            binding.deviceSwitch.setOnCheckedChangeListener { _, on -> switchDevice(device, on) }
        }
    }
}
