/*
 * Builds the list a routine is edited from, with one candidate per scene of the home, and saves
 * the one the user picks. When the view is first attached, the presenter reads the routine being
 * edited, shows its title and a progress indicator, and then observes the scene repository. Each
 * scene emission adds one candidate per scene to the view. onRoutineChosen records the candidate
 * the view reports as picked. onSaveClicked sends that candidate to the routine repository and
 * passes the saved result, or a retry request, back to the view.
 */
package unnamed

import com.arellomobile.mvp.MvpPresenter
import com.sollarix.core.livedata.api.Status
import com.welravia.mainapp.sollarix.model.SollarixRoutine
import com.welravia.savills.R

/**
 * The routine editor: one routine to choose a scene for each of the home's scenes, at the time of
 * the routine edited (07:00 for a new one); save stores the chosen one through the SDK.
 */
class SollarixRoutinePresenter(private val routineId: Long?) : MvpPresenter<SollarixListView>() {
    /**
     * The candidate the user last picked; it stays null until onRoutineChosen runs, so a save
     * before any pick does nothing.
     */
    private var chosen: SollarixRoutine? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val core = AppUtilities.getSollarixCore()
        // Only the routine LiveData's current value is read, with no observing, so a routine not
        // yet loaded leaves editing null and the screen behaves as for a new routine.
        val editing = routineId?.let { core.routineRepository.getRoutine(it).value?.data }
        viewState.showTitle(editing?.name ?: AppUtilities.getContext().getString(R.string.sollarix_new_routine))
        viewState.showProgress(true)
        // The observer is added with observeForever, so every later scene emission also hides the
        // progress indicator and adds candidates to the view.
        core.sceneRepository.scenes.observeForever { res ->
            viewState.showProgress(false)
            val scenes = res.data.orEmpty()
            if (scenes.isEmpty()) {
                viewState.onNoRoutines()
            }
            for (scene in scenes) {
                // For a new routine (routineId null) and a scene named "Morning" with id 5, the
                // candidate is SollarixRoutine(-1, "Morning", 5, "07:00"); when editing, the id
                // and time come from the routine instead.
                viewState.addRoutine(SollarixRoutine(routineId ?: -1L, scene.name, scene.id, editing?.time ?: DEFAULT_TIME))
            }
        }
    }

    fun onRoutineChosen(routine: SollarixRoutine) {
        chosen = routine
    }

    /**
     * Comparison is by reference, so only the very object passed to onRoutineChosen counts as
     * chosen, not an equal copy.
     */
    fun isChosen(routine: SollarixRoutine) = chosen === routine

    fun onSaveClicked() {
        val routine = chosen ?: return
        AppUtilities.getSollarixCore().routineRepository
            .saveRoutine(routineId, routine.name, routine.sceneId, routine.time)
            .observeForever { res ->
                if (res.status == Status.SUCCESS) {
                    // The saved routine from the repository is shown to the view, so its id is the
                    // one the repository assigned, not -1.
                    val saved = res.data!!
                    viewState.onRoutineClicked(SollarixRoutine(saved.id, saved.name, saved.sceneId, saved.time))
                } else {
                    // Every status other than SUCCESS lands here and asks the view to offer a
                    // retry.
                    viewState.onRetry()
                }
            }
    }

    private companion object {
        const val DEFAULT_TIME = "07:00"
    }
}
