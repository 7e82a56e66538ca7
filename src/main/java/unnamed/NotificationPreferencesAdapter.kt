/*
 * Lists notification settings with one RowDelegate per row type: a title, a preference with its
 * switch and frequency radio group, and editable delivery email and phone fields. Each delegate
 * gets an item class, a binding inflater, a key function and a bind block. A preference is keyed
 * by localId, the email row by its class and a phone row by contact type. User edits go straight
 * to the four callbacks passed to the constructor.
 */
package unnamed

import android.widget.CompoundButton
import androidx.core.widget.doAfterTextChanged
import com.welravia.mainapp.databinding.ListItemNotificationPrefTitleBinding
import com.welravia.mainapp.databinding.ListItemNotificationPreferenceBinding
import com.welravia.mainapp.databinding.ListItemProfileInfoBinding
import com.welravia.mainapp.profile.model.NotificationDeliveryFrequency
import com.welravia.savills.R

/** The rows of the notification preferences. */
sealed class NotificationPreferenceItem : ListItem {
    data class Title(val text: String) : NotificationPreferenceItem()
    /**
     * Because isEnabled and frequency are data-class properties, two items for the same preference
     * are unequal whenever either value differs.
     */
    data class Preference(val preference: NotificationPreference, val isEnabled: Boolean,
                          val frequency: NotificationDeliveryFrequency) : NotificationPreferenceItem()
    data class Email(val email: String?) : NotificationPreferenceItem()
    data class PhoneNumber(val type: ContactType, val number: String?) : NotificationPreferenceItem()
}

/**
 * The notification preferences' rows: the title, a switch and a delivery frequency per
 * preference, and the delivery email and number; each edit goes to its callback.
 */
class NotificationPreferencesAdapter(
    onEmailChanged: (String) -> Unit,
    onPhoneNumberChanged: (ContactType, String) -> Unit,
    onPreferenceChanged: (NotificationPreference, Boolean) -> Unit,
    onFrequencyChanged: (NotificationPreference, NotificationDeliveryFrequency) -> Unit,
) : ListDelegatesAdapter(listOf(
    RowDelegate(NotificationPreferenceItem.Title::class.java, ListItemNotificationPrefTitleBinding::inflate, { it }) { item, binding ->
        binding.titleText.text = item.text
    },
    RowDelegate(NotificationPreferenceItem.Preference::class.java, ListItemNotificationPreferenceBinding::inflate, { it.preference.localId }) { item, binding ->
        binding.preferenceSwitch.setOnCheckedChangeListener(null)
        // Both listeners are cleared before the switch and group are set, so restoring a reused
        // row's state does not fire the callbacks.
        binding.frequencyRadioGroup.setOnCheckedChangeListener(null)
        binding.preferenceSwitch.text = item.preference.name
        binding.preferenceSwitch.isChecked = item.isEnabled
        // Every frequency other than DAILY checks the asOccurs button.
        binding.frequencyRadioGroup.check(if (item.frequency == NotificationDeliveryFrequency.DAILY) R.id.daily else R.id.asOccurs)
        binding.preferenceSwitch.setOnCheckedChangeListener { _: CompoundButton, checked -> onPreferenceChanged(item.preference, checked) }
        // The reverse mapping: any checked id other than daily reports AS_OCCURS.
        binding.frequencyRadioGroup.setOnCheckedChangeListener { _, id ->
            onFrequencyChanged(item.preference, if (id == R.id.daily) NotificationDeliveryFrequency.DAILY else NotificationDeliveryFrequency.AS_OCCURS)
        }
    },
    RowDelegate(NotificationPreferenceItem.Email::class.java, ListItemProfileInfoBinding::inflate, { it.javaClass }) { item, binding ->
        binding.infoTitle.setText(R.string.my_profile_email)
        // Text is replaced only when it differs, so a rebind while typing keeps the cursor; a null
        // email compares as empty.
        if (binding.infoEditText.text.toString() != (item.email ?: "")) binding.infoEditText.setText(item.email)
        // The tag marks a field that already has a watcher, so rebinding the row does not add a
        // second one; the stored item serves only as that marker.
        if (binding.infoEditText.tag == null) {
            binding.infoEditText.tag = item
            // Every change reaches onEmailChanged, including a setText from a later bind with
            // different text.
            binding.infoEditText.doAfterTextChanged { onEmailChanged(it.toString()) }
        }
    },
    RowDelegate(NotificationPreferenceItem.PhoneNumber::class.java, ListItemProfileInfoBinding::inflate, { it.type }) { item, binding ->
        binding.infoTitle.text = item.type.title
        if (binding.infoEditText.text.toString() != (item.number ?: "")) binding.infoEditText.setText(item.number)
        if (binding.infoEditText.tag == null) {
            binding.infoEditText.tag = item
            // The watcher captures the type of the first item bound to this view, and a reused
            // view keeps reporting that type.
            binding.infoEditText.doAfterTextChanged { onPhoneNumberChanged(item.type, it.toString()) }
        }
    },
)) {
    fun submitPreferences(prefs: List<NotificationPreferenceItem>) = submitItems(prefs)
}
