package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of ListItems whose rows the delegates make: an item's view type is the first delegate that
 * takes it. New items are diffed against the shown ones, so a row whose content is the same is not
 * bound again.
 */
open class ListDelegatesAdapter(private val delegates: List<ListDelegateAdapter<out ListItem, ListItem, *>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ListItem> = emptyList()
        private set

    @Suppress("UNCHECKED_CAST")
    private fun delegate(viewType: Int) =
        delegates[viewType] as ListDelegateAdapter<ListItem, ListItem, RecyclerView.ViewHolder>

    fun submitItems(newItems: List<ListItem>) {
        val old = items
        items = newItems
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val type = viewTypeOf(old[oldPosition])
                return type == viewTypeOf(newItems[newPosition]) && delegate(type).areItemsTheSame(old[oldPosition], newItems[newPosition])
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                delegate(viewTypeOf(old[oldPosition])).areContentsTheSame(old[oldPosition], newItems[newPosition])
        }).dispatchUpdatesTo(this)
    }

    private fun viewTypeOf(item: ListItem) = delegates.indexOfFirst { it.isForViewType(item) }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = viewTypeOf(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegate(viewType).onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegate(getItemViewType(position)).onBindViewHolder(items[position], holder)
}
