package unnamed

import com.arellomobile.mvp.MvpPresenter
import com.welravia.mainapp.sollarix.model.SollarixRoutine

/**
 * The routines list: the SDK's routines, read again each time the list shows.
 */
class RoutinesPresenter : MvpPresenter<RoutinesView>() {
    override fun attachView(view: RoutinesView?) {
        super.attachView(view)
        load()
    }

    private fun load() {
        viewState.showProgress(true)
        AppUtilities.getSollarixCore().routineRepository.routines.observeForever { res ->
            viewState.showProgress(false)
            val routines = res.data.orEmpty().map { SollarixRoutine(it.id, it.name, it.sceneId, it.time) }
            viewState.showError(res.data == null, res.message)
            viewState.showEmptyState(routines.isEmpty(), null, null)
            viewState.showRoutines(routines)
        }
    }

    fun onRoutineClicked(routine: SollarixRoutine) {
        viewState.onRoutineClicked(routine.id)
    }

    /** A new routine: the editor opens with no routine (-1). */
    fun onAddRequested() {
        viewState.onRoutineClicked(-1L)
    }
}
