package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welravia.mainapp.databinding.ListItemAddNumberBinding
import com.welravia.mainapp.databinding.ListItemEditableContactBinding
import com.welravia.mainapp.databinding.ListItemNotificationPreferencesBinding
import com.welravia.mainapp.databinding.ListItemProfileHeaderBinding
import com.welravia.mainapp.databinding.ListItemProfileInfoBinding
import com.welravia.mainapp.databinding.ListViewProfileLogoutButtonBinding
import com.welravia.savills.R

/** The editable fields of the profile, with their titles. */
enum class ProfileField(val title: Int) {
    FIRST_NAME(R.string.my_profile_first_name),
    LAST_NAME(R.string.my_profile_last_name),
    EMAIL(R.string.my_profile_email),
}

/** The profile's rows that lead somewhere, with their titles. */
enum class ProfileAction(val title: Int) {
    ADD_NUMBER(R.string.my_profile_add_number),
    NOTIFICATION_PREFERENCES(R.string.my_profile_notification_prefs_title),
    LOGOUT(R.string.my_profile_logout),
}

data class ProfileHeaderItem(val name: String, val unitName: String?, val photo: String?) : ListItem
data class ProfileInfoItem(val field: ProfileField, val value: String?, val isMissing: Boolean) : ListItem
data class ProfileContactItem(val contact: ContactDto) : ListItem
data class ProfileActionItem(val action: ProfileAction) : ListItem

/**
 * The profile's rows: the header (photo, name, unit), the name and email fields, the phone numbers
 * (each with its country code picker), and the rows that add a number, switch push notifications,
 * open the notification preferences and log out. Edits go to the presenter as they are typed.
 */
class ProfileAdapter(presenter: ProfilePresenter) : ListDelegatesAdapter(listOf(
    RowDelegate(ProfileHeaderItem::class.java, ListItemProfileHeaderBinding::inflate, { it }) { item, binding ->
        binding.name.text = item.name
        binding.occupancy.text = item.unitName
        // A picked image shows at once; an uploaded one (a web address) is not fetched here.
        binding.photo.setImageBitmap(item.photo?.let { Uri.parse(it) }?.takeIf { it.scheme == "file" || it.scheme == "content" }?.let { uri ->
            runCatching { binding.root.context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
        })
        binding.editPhotoButton.setOnClickListener { presenter.onPhotoClicked() }
    },
    RowDelegate(ProfileInfoItem::class.java, ListItemProfileInfoBinding::inflate, { it.field }) { item, binding ->
        binding.infoTitle.setText(item.field.title)
        binding.infoEditText.tag = null
        binding.infoEditText.setTextIfChanged(item.value)
        binding.infoEditText.error = if (item.isMissing) binding.root.context.getString(R.string.my_profile_field_required) else null
        binding.infoEditText.tag = item.field
        binding.infoEditText.watch { (binding.infoEditText.tag as? ProfileField)?.let { field -> presenter.onInfoChanged(field, it) } }
    },
    RowDelegate(ProfileContactItem::class.java, ListItemEditableContactBinding::inflate, { it.contact.localId }) { item, binding ->
        binding.contactText.tag = null
        binding.contactText.hint = item.contact.name
        binding.contactText.setTextIfChanged(item.contact.phoneNumber)
        binding.contactText.tag = item.contact.localId
        binding.contactText.watch { (binding.contactText.tag as? String)?.let { id -> presenter.onNumberChanged(id, it) } }
        binding.editIcon.setOnClickListener { presenter.onCountryCodeClicked(item.contact.localId) }
        binding.saveIcon.setOnClickListener { presenter.onSaveClicked() }
    },
    RowDelegate(ProfileActionItem::class.java, ListItemAddNumberBinding::inflate, { it }, { it.action == ProfileAction.ADD_NUMBER }) { item, binding ->
        binding.infoTitle.setText(item.action.title)
        binding.root.setOnClickListener { presenter.onAddNumberClicked() }
    },
    PushNotificationAdapter { enabled: Boolean -> presenter.onPushNotificationsChanged(enabled) },
    RowDelegate(ProfileActionItem::class.java, ListItemNotificationPreferencesBinding::inflate, { it }, { it.action == ProfileAction.NOTIFICATION_PREFERENCES }) { item, binding ->
        binding.notificationPrefsTitle.setText(item.action.title)
        binding.root.setOnClickListener { presenter.onNotificationPreferencesClicked() }
    },
    RowDelegate(ProfileActionItem::class.java, ListViewProfileLogoutButtonBinding::inflate, { it }, { it.action == ProfileAction.LOGOUT }) { item, binding ->
        binding.logoutText.setText(item.action.title)
        binding.root.setOnClickListener { presenter.logout() }
    },
))

/** Keeps the cursor where it is when the shown text is already the item's. */
private fun EditText.setTextIfChanged(value: String?) {
    if (text.toString() != (value ?: "")) setText(value)
}

/** One watcher per field, added once; it reports only while the field is bound (tag set). */
private fun EditText.watch(onChanged: (String) -> Unit) {
    if (getTag(R.id.infoEditText) == null) {
        setTag(R.id.infoEditText, true)
        doAfterTextChanged { if (tag != null) onChanged(it.toString()) }
    }
}

/**
 * A row of one layout for the items of one class (that the filter takes); items are the same row
 * when their keys are equal, and rebound only when they differ.
 */
class RowDelegate<I : ListItem, B : ViewBinding>(
    private val type: Class<I>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val key: (I) -> Any?,
    private val filter: (I) -> Boolean = { true },
    private val bind: (I, B) -> Unit,
) : ListDelegateAdapter<I, ListItem, RowDelegate.Holder<B>>() {

    override fun isForViewType(item: ListItem) = type.isInstance(item) && filter(type.cast(item)!!)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: I, holder: Holder<B>) = bind(item, holder.binding)

    override fun areItemsTheSame(oldItem: I, newItem: I) = key(oldItem) == key(newItem)

    override fun areContentsTheSame(oldItem: I, newItem: I) = oldItem == newItem

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
