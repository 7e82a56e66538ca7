/*
 * A plain RecyclerView adapter for a list of SelectionItem. setItems replaces the list and redraws
 * it, each bind shows the item's title, and tapping a row passes that row's item to the callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welravia.mainapp.databinding.ListItemProfilePickerItemBinding

/**
 * The rows of a profile picker; a tapped row goes to onItemSelected.
 */
class ProfilePickerAdapter(private val onItemSelected: (SelectionItem) -> Unit) :
    RecyclerView.Adapter<ProfilePickerAdapter.ViewHolder>() {

    private var items: List<SelectionItem> = emptyList()

    fun setItems(items: List<SelectionItem>) {
        // The given list is kept by reference, not copied, and every row is rebound because there
        // is no diffing.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemProfilePickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.pickerItemName.text = item.title
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        holder.binding.root.setOnClickListener { onItemSelected(item) }
    }

    class ViewHolder(val binding: ListItemProfilePickerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
