/*
 * Drives a door-key screen. loadKeys fetches the user's keys on the io scheduler, delivers them on
 * the main thread and keeps them in keys. onDeviceScanned then matches each new, strong-enough
 * Bluetooth device to a key and publishes the device, key and intercom id through
 * unlockTargetState. onOpenRecord consumes the selected key and reports the open record. Keys must
 * be loaded before scans can match anything. Every failure path goes through showError, which
 * resets the scan state and the flows and tells the view.
 */
package unnamed

import android.provider.Settings

import com.welravia.authorization.RetrofitException
import com.welravia.mainapp.profile.model.UserProfileRepository
import com.welravia.savills.R
import com.davy.ndk_sc.LV_KeyOpenRecord
import com.davy.ndk_sc.LV_PhoneKey
import com.davy.ndk_sc.base.LV_BluetoothLeDevice
import com.davy.ndk_sc.ble.LV_BLEError

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class TljKeyViewModel(private val tljRepository: TljRepository, private val userProfileRepository: UserProfileRepository)
    : BaseViewModel() {

    private var keys: MutableList<LV_PhoneKey> = arrayListOf()
    private var devices: List<LV_BluetoothLeDevice> = listOf()
    private var selectedKey: LV_PhoneKey? = null


    private val _keysLoaded = MutableStateFlow(false)
    val keysLoadedState: StateFlow<Boolean> = _keysLoaded

    private val _loadFailed = MutableStateFlow(false)
    val loadFailedState: StateFlow<Boolean> = _loadFailed

    private val _unlockTarget = MutableStateFlow<Triple<LV_BluetoothLeDevice, LV_PhoneKey, String>?>(null)
    val unlockTargetState: StateFlow<Triple<LV_BluetoothLeDevice, LV_PhoneKey, String>?> = _unlockTarget


    override fun loadKeys() {
        // The failure flag is cleared before anything else, so a retry starts from a clean state
        // even when the airplane check below stops it.
        _loadFailed.value = false
        // A nonzero global airplane-mode setting means the mode is on. The method then stops
        // before any request is made or any loading is shown.
        if (Settings.Global.getInt(AppUtilities.getContext().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            showError(AppUtilities.getStringRes(R.string.tlj_error_airplane_mode))
            return
        }

        val d = tljRepository
                .getTedeeKeysUsingIntercomId(userProfileRepository.getUser()?.intercomId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view().showLoading() }
                .doOnError { view().hideLoading() }
                .subscribe({ keys ->
                    if (keys.isNotEmpty()) {
                        // The list is copied into a mutable one so that onOpenRecord can later
                        // remove the used key.
                        this.keys = keys.toMutableList()
                        _keysLoaded.value = true
                    } else {
                        // An empty result is treated as a failure. The previous keys stay in
                        // place, but keysLoadedState becomes false and loadFailedState becomes
                        // true.
                        showError(AppUtilities.getStringRes(R.string.tlj_no_keys))
                    }
                }, { error ->
                    val message = when (error) {
                        is RetrofitException -> when (error.getKind()) {
                            RetrofitException.Kind.NETWORK -> AppUtilities.getStringRes(R.string.tlj_no_internet)
                            RetrofitException.Kind.HTTP -> error.getErrorMessage()
                            RetrofitException.Kind.UNEXPECTED -> AppUtilities.getStringRes(R.string.error_unknown)
                        }
                        else -> error.localizedMessage ?: error.message ?: AppUtilities.getStringRes(R.string.error_unknown)
                    }

                    showError(message)
                })
        addDisposable(d)
    }


    fun onDeviceScanned(device: LV_BluetoothLeDevice?) {
        device?.let {
            // Devices are deduplicated by name alone. Once a name is recorded, any later device
            // with that name is ignored until showError clears the list.
            if (devices.any { d -> d.name == device.name }) {
                return
            }

            // Only devices stronger than -88 are recorded. One seen at -90 is skipped and not
            // remembered, so a later scan of it at -80 is still added and matched.
            if (device.rssi > -88) {
                devices = devices.plus(device)


                // Walk through all keys and find a matching door
                keys.firstOrNull { key ->
                    key.authCode == device.authCode &&
                            if (device.doorType == DoorType.PUBLIC_DOOR.id || device.doorType == DoorType.PUBLIC_DOOR_SECOND.id) {
                                key.publicDoorId == device.publicDoorID
                            } else if (device.doorType == DoorType.AREA_GATE.id) {
                                key.areaId == device.areaID
                            } else if (device.doorType == DoorType.BUILDING_GATE.id) {
                                key.buildingId == device.buildingID
                            } else if (device.doorType == DoorType.FLOOR_GATE.id) {
                                key.buildingId == device.buildingID &&
                                        key.floorId == device.floorID
                            } else if (device.doorType == DoorType.ROOM.id) {
                                key.areaId == device.areaID &&
                                        key.buildingId == device.buildingID &&
                                        key.floorId == device.floorID &&
                                        key.roomId == device.roomID
                            } else if (device.doorType == DoorType.SUITE.id) {
                                key.areaId == device.areaID &&
                                        key.buildingId == device.buildingID &&
                                        key.floorId == device.floorID &&
                                        key.roomId == device.roomID &&
                                        key.suiteId == device.suiteID
                            } else {
                                false
                            }
                }?.let { key ->
                    selectedKey = key
                    // The key is remembered so that onOpenRecord can delete it once the door
                    // reports an opening.
                    _unlockTarget.value = Triple(device, key, userProfileRepository.getUser()?.intercomId ?: "")
                }
            }
        }
    }

    fun showBleError(error: LV_BLEError?) {
        val message: String = when (error) {
            // Each known error maps to its own message string.
            LV_BLEError.SCAN_TIMEOUT -> AppUtilities.getStringRes(R.string.tlj_ble_scan_timeout)
            LV_BLEError.CONNECT_FAILURE -> AppUtilities.getStringRes(R.string.tlj_ble_connect_failure)
            LV_BLEError.CONNECT_TIMEOUT -> AppUtilities.getStringRes(R.string.tlj_ble_connect_timeout)
            LV_BLEError.DISCOVER_SERVICES_FAILURE -> AppUtilities.getStringRes(R.string.tlj_ble_discover_services_failure)
            LV_BLEError.GET_SERVICE_ERROR -> AppUtilities.getStringRes(R.string.tlj_ble_get_service_error)
            LV_BLEError.GET_CHARACTERISTIC_ERROR -> AppUtilities.getStringRes(R.string.tlj_ble_get_characteristic_error)
            LV_BLEError.ENABLE_NOTIFY_ERORR -> AppUtilities.getStringRes(R.string.tlj_ble_enable_notify_error)
            LV_BLEError.WRITER_CHARACTERISTIC_ERROR -> AppUtilities.getStringRes(R.string.tlj_ble_write_characteristic_error)
            LV_BLEError.COMMUNICATION_TIMEOUTS -> AppUtilities.getStringRes(R.string.tlj_ble_communication_timeout)
            LV_BLEError.REV_MESSAGE_ERROR -> AppUtilities.getStringRes(R.string.tlj_ble_receive_message_error)
            LV_BLEError.KEY_DOUBLELOCK -> AppUtilities.getStringRes(R.string.tlj_error_deadbolt)
            LV_BLEError.KEY_TIME_ERROR -> AppUtilities.getStringRes(R.string.tlj_error_key_expired)
            LV_BLEError.KEY_ROOM_ERROR -> AppUtilities.getStringRes(R.string.tlj_ble_key_room_error)
            LV_BLEError.KEY_REPLACE_ERROR -> AppUtilities.getStringRes(R.string.tlj_error_key_replaced)
            LV_BLEError.KEY_FORBIDDEN_ERROR -> AppUtilities.getStringRes(R.string.tlj_error_forbidden)
            LV_BLEError.KEY_OTHER_ERROR -> AppUtilities.getStringRes(R.string.tlj_ble_key_other_error)
            // A success code returns without showing anything or resetting state.
            LV_BLEError.SUCCESS -> return
            // A null error still goes through showError, so the scan state is reset.
            null -> AppUtilities.getStringRes(R.string.error_unknown)
        }

        showError(message)
    }

    fun onOpenRecord(record: LV_KeyOpenRecord?) {
        // A null record does nothing. Otherwise the selected key is deleted from the repository
        // and dropped from the local list before the record is posted.
        record?.let {
            selectedKey?.let {
                tljRepository.deleteKey(it)
            }

            keys.remove(selectedKey)
            /**
             * Cleared so that a second record cannot delete or remove the same key again.
             */
            selectedKey = null

            /**
             * When offline, the record is not posted, but success is still shown. When online,
             * success is shown only after the post completes, and a failed post goes through
             * showError, which resets the screen state.
             */
            if (NetworkUtils.isConnected()) {
                val d = tljRepository.postRecord(record)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            view().hideLoading()
                            view().showSuccessMessage(AppUtilities.getStringRes(R.string.open_door_success_message))
                        }, { error ->
                            showError(error.localizedMessage)
                        })
                addDisposable(d)
            } else {
                view().hideLoading()
                view().showSuccessMessage(AppUtilities.getStringRes(R.string.open_door_success_message))
            }
        }
    }


    fun showError(error: String?) {
        // Emptying devices lets names already seen be matched again on the next scan. Clearing
        // unlockTargetState and setting the flags tells observers to drop any pending unlock.
        devices = listOf()
        selectedKey = null
        _keysLoaded.value = false
        _loadFailed.value = true
        _unlockTarget.value = null
        view().hideLoading()
        // A null message falls back to the generic unknown-error text.
        view().showErrorMessage(error ?: AppUtilities.getStringRes(R.string.error_unknown))
    }


}
