package unnamed;

import com.welravia.mainapp.sollarix.model.SollarixRoutine;

/**
 * The routine editor: the routines it offers to save, its title and progress; what the host must
 * hear goes on to it.
 */
public interface SollarixListView extends BaseView {
    void onRetry();

    void onRoutineClicked(SollarixRoutine sollarixRoutine);

    void onNoRoutines();

    void selectDevices(long[] excludedDevices);

    void addRoutine(SollarixRoutine routine);

    void showTitle(String title);

    void showProgress(boolean show);

    void setMenuVisible(boolean visible);
}
