package unnamed;

import com.welravia.mainapp.sollarix.model.SollarixRoutine;

import java.util.List;

/**
 * The smart home's routines list; a chosen routine (or -1 for a new one) goes to the host.
 */
public interface RoutinesView extends BaseView {
    void showProgress(boolean show);

    void showRoutines(List<SollarixRoutine> routines);

    void showEmptyState(boolean isVisible, String title, String subtitle);

    void showError(boolean isVisible, String description);

    void onRefresh();

    void onRoutineClicked(long routineId);
}
