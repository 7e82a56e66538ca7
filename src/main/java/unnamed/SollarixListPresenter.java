package unnamed;

import com.welravia.mainapp.sollarix.model.SollarixRoutine;

/**
 * The host of the routine editor: it hears the saved routine, a retry, that there is nothing to
 * offer, and a request to choose devices.
 */
public interface SollarixListPresenter {
    void onRetry();

    void onRoutineClicked(SollarixRoutine sollarixRoutine);

    void onNoRoutines();

    void selectDevices(long[] excludedDevices);
}
