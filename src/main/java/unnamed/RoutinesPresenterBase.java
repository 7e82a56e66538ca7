package unnamed;

/**
 * The host of the routines list: it opens a routine (-1: a new one) and refreshes.
 */
public interface RoutinesPresenterBase {
    void onRefresh();

    void onRoutineClicked(long routineId);
}
