package unnamed

import androidx.work.ExistingWorkPolicy
import com.welravia.mainapp.fcm.model.GetDeviceRegistrationWorker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * This device's push token and its registration. Firebase hands each new token to the listener
 * service, which passes it on here with whether push is on for the registration.
 */
object PushNotifications : KoinComponent {
    // Looked up on each use: the object outlives the Koin container of an application it served.
    private val deviceInfoStore: DeviceInfoStore get() = get()
    private val deviceRegistrationManager: DeviceRegistrationManager get() = get()

    /** The push token Firebase last gave this device; empty before the first. */
    val fcmToken: Single<String>
        get() = Single.fromCallable { deviceInfoStore.deviceInfo?.token.orEmpty() }

    /**
     * Keeps the new token and registers the device under it. Push stays on for a registration that
     * had it on, and is on for a new one once the user has turned it on.
     */
    fun updateToken(enabled: Boolean?, token: String) {
        deviceInfoStore.setToken(token)
        val on = enabled == true || AppStorageHolder.INSTANCE.preferences.isPushNotificationsEnabled
        deviceRegistrationManager.createDeviceRegistration(DeviceRegistration(token, on))
    }

    /** The person's answer (the home's, the profile's switch): kept for the next token, and the registration follows. */
    fun setEnabled(enabled: Boolean) {
        AppStorageHolder.INSTANCE.preferences.setPushNotificationsEnabled(enabled)
        deviceRegistrationManager.setRegistrationEnabled(enabled)
    }

    /**
     * Reads the registration back from the server (a token given here is kept first). The fetch joins
     * the sync chain from the main thread, after the registration work a token update queues there.
     */
    fun syncToken(token: String?) {
        token?.let { deviceInfoStore.setToken(it) }
        AndroidSchedulers.mainThread().scheduleDirect {
            AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE,
                GetDeviceRegistrationWorker.companion.buildRequest())
        }
    }
}
