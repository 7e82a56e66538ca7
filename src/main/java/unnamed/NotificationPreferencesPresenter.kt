/*
 * Runs three streams started in onStart. Stored preferences and the current user each replace
 * their field on the main thread and rebuild every row through show. Profile edits wait for a
 * one-second pause before DataService saves them. A toggle or frequency change sends both values
 * to the repository, and a failure redraws the stored values. Email and phone edits change the
 * held profile in place and push it to the edit stream.
 */
package unnamed

import com.welravia.mainapp.buildings.model.BuildingRepository
import com.welravia.mainapp.profile.model.NotificationDeliveryFrequency
import com.welravia.mainapp.profile.model.PreferencesRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * The notification preferences of the signed-in user in the current building: each change is sent
 * at once (a refused one shows the stored value again); the delivery email and mobile number are
 * the profile's, saved shortly after the person stops typing.
 */
class NotificationPreferencesPresenter(
    private val preferencesRepository: PreferencesRepository,
    private val dataService: DataService,
    private val buildingRepository: BuildingRepository,
) : BasePresenter<NotificationPreferencesView>() {

    private var preferences: List<NotificationPreference> = emptyList()
    /**
     * Null until a valid user arrives; meanwhile show adds no email or phone rows, and the edit
     * handlers return early.
     */
    private var profile: UserProfile? = null
    private val edits = PublishSubject.create<UserProfile>()

    override fun onStart() {
        addDisposable(preferencesRepository.observePreferences().observeOn(AndroidSchedulers.mainThread()).subscribe {
            preferences = it
            show()
        })
        addDisposable(dataService.currentUserFlowable.filter { it.isValid }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            profile = it
            show()
        })
        // Only the last profile in each burst is saved, for example once at about 1.9 s for edits
        // at 0.0, 0.4 and 0.9 s. The save runs on RxJava's computation scheduler, since there is
        // no observeOn.
        addDisposable(edits.debounce(1, TimeUnit.SECONDS).subscribe { dataService.saveOccupant(it) })
    }

    private fun show() {
        val rows = mutableListOf<NotificationPreferenceItem>(NotificationPreferenceItem.Title(buildingRepository.building?.name ?: ""))
        preferences.forEach {
            rows.add(NotificationPreferenceItem.Preference(it, it.isEnabled, NotificationDeliveryFrequency.fromValue(it.frequency)))
        }
        profile?.let { profile ->
            rows.add(NotificationPreferenceItem.Email(profile.emailAddress))
            rows.add(NotificationPreferenceItem.PhoneNumber(ContactType.CELL,
                profile.contacts?.firstOrNull { it.contactType == ContactType.CELL }?.phoneNumber))
        }
        viewState.showPreferences(rows)
    }

    fun onPreferenceChanged(preference: NotificationPreference, enabled: Boolean) =
        update(preference, enabled, NotificationDeliveryFrequency.fromValue(preference.frequency))

    fun onFrequencyChanged(preference: NotificationPreference, frequency: NotificationDeliveryFrequency) =
        update(preference, preference.isEnabled, frequency)

    private fun update(preference: NotificationPreference, enabled: Boolean, frequency: NotificationDeliveryFrequency) {
        // Success needs no action here. On error, show rebuilds the rows from the held
        // preferences, which this method never changes, so the switch or radio button returns to
        // its stored value.
        addDisposable(preferencesRepository.updatePreference(preference.localId, enabled, frequency)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { show() }))
    }

    fun onEmailChanged(email: String) {
        val profile = profile ?: return
        profile.emailAddress = email
        edits.onNext(profile)
    }

    /**
     * Changes the first number of that kind, or adds one.
     */
    fun onPhoneNumberChanged(type: ContactType, number: String) {
        val profile = profile ?: return
        val contacts = profile.contacts ?: emptyList()
        val existing = contacts.firstOrNull { it.contactType == type }
        // A new contact gets a random UUID id and the type's title as its name. An existing one is
        // replaced by a copy with the new number and its other fields. For example, with no CELL
        // contact, the first edit adds one and later edits change it.
        profile.contacts = if (existing == null) contacts + ContactDto(java.util.UUID.randomUUID().toString(), type.title, number, null, null, type, null)
        else contacts.map { if (it === existing) ContactDto(it.localId, it.name, number, it.email, it.note, type, it.relationship) else it }
        edits.onNext(profile)
    }
}
