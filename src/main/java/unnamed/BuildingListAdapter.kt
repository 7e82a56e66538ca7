/*
 * Keeps one list of authorized buildings and binds each to a button-with-hint row, whose tap goes
 * to the listener. setBuildings swaps the whole list and redraws it, so callers pass the full list
 * they want shown each time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welravia.mainapp.buildings.model.AuthorizedBuilding
import com.welravia.mainapp.databinding.ViewListItemButtonWithHintBinding

/**
 * One row per building: its name, and the user's unit and the address below it.
 */
class BuildingListAdapter : RecyclerView.Adapter<BuildingListAdapter.BuildingViewHolder>() {

    private var buildings: List<AuthorizedBuilding> = emptyList()
    /**
     * Null means taps do nothing. The click lambda reads this field when the tap happens, so a
     * listener set later still reaches rows that were bound earlier.
     */
    private var listener: BuildingSearchListener? = null

    fun setListener(listener: BuildingSearchListener?) {
        this.listener = listener
    }

    fun setBuildings(buildings: List<AuthorizedBuilding>) {
        this.buildings = buildings
        // There is no item-level diff, so every visible row is rebound after each swap.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = buildings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingViewHolder =
        BuildingViewHolder(ViewListItemButtonWithHintBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BuildingViewHolder, position: Int) {
        val building = buildings[position]
        holder.binding.buttonName.text = building.name
        // Null parts are dropped before joining. Occupancy "Unit 4" with address "1 High St" gives
        // "Unit 4 · 1 High St"; only an address gives just the address; neither gives empty text.
        holder.binding.buttonHint.text = listOfNotNull(building.occupancy, building.address).joinToString(" · ")
        holder.binding.root.setOnClickListener { listener?.onBuildingSelected(building) }
    }

    class BuildingViewHolder(val binding: ViewListItemButtonWithHintBinding) : RecyclerView.ViewHolder(binding.root)
}
