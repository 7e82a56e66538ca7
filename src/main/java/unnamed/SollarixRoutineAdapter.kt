/*
 * Lists routines for the editor as one TextView row each, while the presenter decides which
 * routine is chosen. Routines arrive one at a time through addRoutine and are appended in order. A
 * row's activated state and background come from presenter.isChosen. A tap passes the routine to
 * onRoutineChosen and then redraws all rows, so the previous choice loses its mark.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welravia.mainapp.sollarix.model.SollarixRoutine
import com.welravia.savills.R

/**
 * The routine editor's rows, one routine each; a tap chooses it, and the chosen one is marked.
 */
class SollarixRoutineAdapter(private val presenter: SollarixRoutinePresenter) :
    RecyclerView.Adapter<SollarixRoutineAdapter.RoutineHolder>() {
    private val routines = mutableListOf<SollarixRoutine>()

    class RoutineHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun addRoutine(routine: SollarixRoutine) {
        routines += routine
        // routines.size - 1 is the new row's index: the third routine lands at index 2.
        notifyItemInserted(routines.size - 1)
    }

    override fun getItemCount() = routines.size

    /**
     * setPadding takes pixels, so the 16 is raw pixels on every screen density.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoutineHolder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) })

    override fun onBindViewHolder(holder: RoutineHolder, position: Int) {
        val routine = routines[position]
        holder.text.text = holder.text.context.getString(R.string.sollarix_routine_row, routine.name, routine.time)
        holder.text.isActivated = presenter.isChosen(routine)
        // Resource 0 clears the background, which matters because a recycled holder may still show
        // a chosen row's colour.
        holder.text.setBackgroundResource(if (holder.text.isActivated) R.color.selector_view_color else 0)
        holder.text.setOnClickListener {
            presenter.onRoutineChosen(routine)
            // Every row is rebound, since the previous choice may sit at any position.
            notifyDataSetChanged()
        }
    }
}
