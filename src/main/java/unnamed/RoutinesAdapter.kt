/*
 * Binds routines to plain text rows of a RecyclerView and passes taps to the presenter.
 * ListAdapter diffs each submitted list with DIFF, so rows keep their identity by id and are
 * redrawn only when the name, scene or time changes.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravia.mainapp.sollarix.model.SollarixRoutine
import com.welravia.savills.R

/**
 * The routines list's rows: a routine's name and time; a tap opens it.
 */
class RoutinesAdapter(private val presenter: RoutinesPresenter) :
    ListAdapter<SollarixRoutine, RoutinesAdapter.RoutineHolder>(DIFF) {

    class RoutineHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoutineHolder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) })

    override fun onBindViewHolder(holder: RoutineHolder, position: Int) {
        val routine = getItem(position)
        holder.text.text = holder.text.context.getString(R.string.sollarix_routine_row, routine.name, routine.time)
        // The listener captures the routine bound at this moment, and rebinding replaces it, so a
        // reused holder reports the routine it now shows.
        holder.text.setOnClickListener { presenter.onRoutineClicked(routine) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SollarixRoutine>() {
            override fun areItemsTheSame(oldItem: SollarixRoutine, newItem: SollarixRoutine) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SollarixRoutine, newItem: SollarixRoutine) =
                oldItem.name == newItem.name && oldItem.sceneId == newItem.sceneId && oldItem.time == newItem.time
        }
    }
}
