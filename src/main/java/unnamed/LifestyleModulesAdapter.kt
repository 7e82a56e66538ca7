/*
 * Shows an optional staff message row above a list of modules in a RecyclerView and reports module
 * taps to a nullable listener. submitModules rebuilds the private item list and refreshes every
 * row. getItemViewType maps each item to a layout id, and onCreateViewHolder uses that same id
 * both to inflate the row and to pick the holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welravia.mainapp.databinding.ListItemLifestyleBinding
import com.welravia.mainapp.modules.model.Module
import com.welravia.savills.R
import by.kirich1409.viewbindingdelegate.viewBinding

internal class LifestyleModulesAdapter(private val listener: LifestyleModuleListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private sealed class BaseListItem {

        class StaffMessageListItem : BaseListItem()

        class LifestyleModuleListItem(
            val module: Module
        ) : BaseListItem()
    }

    private val items = mutableListOf<BaseListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vh = when (viewType) {
            R.layout.form_staff_message -> StaffMessageViewHolder(
                parent.inflate(viewType)
            )

            R.layout.list_item_lifestyle -> LifestyleModuleViewHolder(
                parent.inflate(viewType)
            ).apply {
                // The click listener is attached once per holder at creation rather than on every
                // bind, so it must look up the item when the tap happens.
                itemView.setOnClickListener { onItemClick(this, adapter = this@LifestyleModulesAdapter, it) }
            }

            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }

        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LifestyleModuleViewHolder -> {
                // The cast holds because getItemViewType yields this holder type only for module
                // items; staff message holders have nothing to bind.
                val item = items[position] as BaseListItem.LifestyleModuleListItem
                holder.bind(item.module)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BaseListItem.StaffMessageListItem -> R.layout.form_staff_message
            is BaseListItem.LifestyleModuleListItem -> R.layout.list_item_lifestyle
        }
    }

    fun submitModules(lifestyleModules: List<Module>, staffMessageHidden: Boolean) {
        items.clear()

        // When the staff message is shown it takes position 0, so module i sits at position i+1;
        // for example, two modules give three rows.
        if (!staffMessageHidden) {
            items += BaseListItem.StaffMessageListItem()
        }

        items += lifestyleModules.map { module ->
            BaseListItem.LifestyleModuleListItem(module)
        }

        // Every row is rebound with no diffing, since the whole list was replaced.
        notifyDataSetChanged()
    }

    private fun onItemClick(vh: LifestyleModuleViewHolder, adapter: LifestyleModulesAdapter, view: View) {
        // The position is read at tap time, so list changes made after binding are respected; a
        // tap on a holder no longer in the adapter gives NO_POSITION and is ignored.
        val pos = vh.adapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            val item = adapter.items[pos] as BaseListItem.LifestyleModuleListItem
            adapter.listener?.onModuleClicked(item.module)
        }
    }

    class LifestyleModuleViewHolder(view: View) : BaseViewHolder(view) {

        private val binding by viewBinding(ListItemLifestyleBinding::bind)

        fun bind(module: Module?): Unit? = binding.run {
            lifestyleItemName.text = module?.name
            // A null module leaves the sync failure indicator hidden.
            moduleSyncFailedIndicator.isVisible = module?.isSyncFailed ?: false
            // An icon load happens only when the module has a non-null icon URL.
            module?.iconUrl?.run {
                lifestyleItemIcon.loadImage(this, false, 0)
            }
        }
    }

    private class StaffMessageViewHolder(view: View) : BaseViewHolder(view)
}
