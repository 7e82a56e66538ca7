/*
 * Feeds one RecyclerView from two lists kept side by side. Places take the first positions and
 * contacts the rest, so each position is resolved against places.size. Every row uses the same
 * call-action layout and one bind helper. A row tap goes to the listener as the item the row
 * showed, and a tap on the phone group goes to it as the number.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welravia.mainapp.buildings.model.BuildingContact
import com.welravia.mainapp.databinding.ListItemBuildingContactCallActionBinding

/**
 * The building's places first (while its location is shown), then one row per contact: the name,
 * the title and address below it, and the phone number, which calls it. A tap on a row goes to the
 * listener as the place or contact it shows.
 */
class BuildingContactsAdapter : RecyclerView.Adapter<BuildingContactsAdapter.ContactViewHolder>() {

    private var places: List<BuildingContactsInfo> = emptyList()
    private var contacts: List<BuildingContact> = emptyList()
    private var listener: ContactItemListener? = null

    fun setListener(listener: ContactItemListener?) {
        this.listener = listener
    }

    fun setContacts(contacts: List<BuildingContact>?, primary: BuildingContactsInfo?, secondary: BuildingContactsInfo?, showLocation: Boolean) {
        // With showLocation false, both places are dropped. Otherwise a null primary or secondary
        // is skipped, leaving zero, one or two places. For example, a primary, a null secondary
        // and three contacts make four rows.
        this.places = if (showLocation) listOfNotNull(primary, secondary) else emptyList()
        this.contacts = contacts.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = places.size + contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder =
        ContactViewHolder(ListItemBuildingContactCallActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        if (position < places.size) {
            val place = places[position]
            bind(holder.binding, place.name, null, place.address, place.phoneNumber)
            holder.binding.container.setOnClickListener { listener?.showBuildingContacts(place) }
        } else {
            // Offsets into contacts past the places: with two places, position 2 shows
            // contacts[0].
            val contact = contacts[position - places.size]
            bind(holder.binding, contact.name, contact.title, contact.address, contact.phoneNumber)
            holder.binding.container.setOnClickListener { listener?.onContactItemClick(contact) }
        }
    }

    private fun bind(binding: ListItemBuildingContactCallActionBinding, name: String?, title: String?, address: String?, phoneNumber: String?) {
        binding.buildingTitle.text = name
        binding.secondaryText.text = title
        // A blank or null part hides its group rather than leaving a gap. Holders are reused, so
        // each bind sets visibility both ways.
        binding.secondaryText.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.buildingContactsBuildingView.text = address
        binding.buildingAddressGroup.visibility = if (address.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.buildingContactsCallBuildingView.text = phoneNumber
        binding.callActionGroup.visibility = if (phoneNumber.isNullOrBlank()) View.GONE else View.VISIBLE
        // The listener is read at tap time, so one set after binding still gets the call. A null
        // number does nothing.
        binding.callActionGroup.setOnClickListener { phoneNumber?.let { listener?.callPhone(it) } }
    }

    class ContactViewHolder(val binding: ListItemBuildingContactCallActionBinding) : RecyclerView.ViewHolder(binding.root)
}
