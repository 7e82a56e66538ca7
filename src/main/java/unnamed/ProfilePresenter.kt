package unnamed

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.welravia.mainapp.buildings.model.BuildingRepository
import com.welravia.mainapp.core.model.Photo
import com.welravia.mainapp.login.presenter.LoginAndPasswordPresenter
import com.welravia.mainapp.login.view.viewcontrollers.activities.SplashActivity
import com.welravia.mainapp.profile.model.ProfilePickerType
import com.welravia.mainapp.profile.model.UserProfileRepository
import com.welravia.mainapp.unitlookup.model.PhoneCountryCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.UUID

/**
 * The signed-in user's profile: it shows the stored profile (and fetches the user once), keeps the
 * person's edits until they save (first and last name are required), takes a picked country code
 * or kind of number from the pickers' broadcasts, and sets the photo. Its switch turns push
 * notifications on or off for this device, as the home's answer does.
 */
class ProfilePresenter(
    private val dataService: DataService,
    private val userProfileRepository: UserProfileRepository,
    private val authSessionManager: AuthSessionManager,
    private val deviceRegistrationManager: DeviceRegistrationManager,
) : BasePresenter<ProfileView>() {

    private var profile: UserProfile? = null
    private var missingField: ProfileField? = null
    private var pushEnabled: Boolean? = null

    override fun getIntentFilter() = IntentFilter(COUNTRY_CODE_ACTION).apply { addAction(PhoneNumberPresenter.ACTION) }

    override fun onStart() {
        addDisposable(dataService.currentUserFlowable.filter { it.isValid }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { stored ->
                profile = stored
                showRows()
            })
        addDisposable(deviceRegistrationManager.observeRegistrationEnabled().observeOn(AndroidSchedulers.mainThread())
            .subscribe { enabled ->
                pushEnabled = enabled
                showRows()
            })
        addDisposable(userProfileRepository.fetchProfile().subscribeOn(Schedulers.io()).subscribe({ user ->
            Realm.getDefaultInstance().use { realm -> realm.executeTransaction { userProfileRepository.saveProfile(user, it) } }
        }, {}))
    }

    private fun showRows() {
        val profile = profile ?: return
        val rows = mutableListOf<ListItem>(
            ProfileHeaderItem(profile.fullName, profile.occupancy?.unitName, profile.photo?.imageUrl),
            ProfileInfoItem(ProfileField.FIRST_NAME, profile.firstName, missingField == ProfileField.FIRST_NAME),
            ProfileInfoItem(ProfileField.LAST_NAME, profile.lastName, missingField == ProfileField.LAST_NAME),
            ProfileInfoItem(ProfileField.EMAIL, profile.emailAddress, false),
        )
        profile.contacts?.forEach { rows.add(ProfileContactItem(it)) }
        rows.add(ProfileActionItem(ProfileAction.ADD_NUMBER))
        pushEnabled?.let { rows.add(PushNotificationItem(0, it)) }
        rows.add(ProfileActionItem(ProfileAction.NOTIFICATION_PREFERENCES))
        rows.add(ProfileActionItem(ProfileAction.LOGOUT))
        viewState.showProfile(rows)
    }

    fun onInfoChanged(field: ProfileField, text: String) {
        val profile = profile ?: return
        when (field) {
            ProfileField.FIRST_NAME -> profile.firstName = text
            ProfileField.LAST_NAME -> profile.lastName = text
            ProfileField.EMAIL -> profile.emailAddress = text
        }
    }

    fun onNumberChanged(localId: String, number: String) = replaceContact(localId) { it.copy(phoneNumber = number) }

    private fun replaceContact(localId: String?, change: (ContactDto) -> ContactDto) {
        val profile = profile ?: return
        profile.contacts = profile.contacts?.map { if (it.localId == localId) change(it) else it }
    }

    fun onCountryCodeClicked(localId: String) = viewState.openPicker(localId, ProfilePickerType.COUNTRY_CODE)

    fun onAddNumberClicked() = viewState.openPicker(UUID.randomUUID().toString(), ProfilePickerType.PHONE_NUMBER_TYPE)

    fun onPhotoClicked() = viewState.pickPhoto()

    fun onNotificationPreferencesClicked() = viewState.openNotificationPreferences()

    fun onPushNotificationsChanged(enabled: Boolean) = PushNotifications.setEnabled(enabled)

    /**
     * The picked image becomes the photo at once; the sync uploads it.
     */
    fun onPhotoPicked(uri: String) {
        val profile = profile ?: return
        profile.photo = Photo(UUID.randomUUID().toString(), null, uri, null)
        dataService.savePhoto(profile)
    }

    /**
     * Saves the edits unless a required field is empty, which then shows its error.
     */
    fun onSaveClicked() {
        val profile = profile ?: return
        missingField = when {
            profile.firstName.isNullOrBlank() -> ProfileField.FIRST_NAME
            profile.lastName.isNullOrBlank() -> ProfileField.LAST_NAME
            else -> null
        }
        if (missingField == null) {
            dataService.saveOccupant(profile)
        }
        showRows()
    }

    /**
     * A picked country code replaces the number's own; a picked kind adds an empty number of that
     * kind.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val profile = profile ?: return
        val localId = intent.getStringExtra("key_updated_item_id")
        if (intent.action == COUNTRY_CODE_ACTION) {
            val code = intent.getParcelableExtra<PhoneCountryCode>("key_country_code") ?: return
            replaceContact(localId) { it.copy(phoneNumber = "+" + code.countryCode + " " + (it.phoneNumber ?: "").replace(COUNTRY_CODE, "")) }
        } else {
            val type = ContactType.valueOf(intent.getStringExtra(PhoneNumberPresenter.KEY_TYPE) ?: return)
            profile.contacts = (profile.contacts ?: emptyList()) + ContactDto(localId, type.title, "", null, null, type, null)
        }
        showRows()
    }

    /**
     * Ends the session at the sign-in provider (in the browser, which then opens the app's start
     * again) and forgets it here at once, with the current building.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun logout() {
        val context = AppUtilities.getContext()
        val restart = Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        authSessionManager.logout(
            LoginAndPasswordPresenter.LOGOUT_REDIRECT_URL,
            PendingIntent.getActivity(context, 0, restart, PendingIntent.FLAG_IMMUTABLE),
        )
        SessionManager.currentSession = null
        BuildingRepository.setCurrentAuthorizedBuilding(null)
    }

    private fun ContactDto.copy(phoneNumber: String?) = ContactDto(localId, name, phoneNumber, email, note, contactType, relationship)

    companion object {
        const val COUNTRY_CODE_ACTION = "com.welravia.savills.profile_country_code_action"
        private val COUNTRY_CODE = Regex("^\\+\\d+ ")
    }
}
