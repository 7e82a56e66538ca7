/*
 * Sends the routines list's calls on to the attached views and queues each one as a command, so a
 * view that attaches later can be restored. Each method runs beforeApply, returns early when no
 * view is attached, and otherwise calls each view and then afterApply. Progress, routines, empty
 * state and error are kept as state, with the latest value of each replacing the earlier one. The
 * refresh and routine-opening calls are one-time navigation events.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import com.welravia.mainapp.sollarix.model.SollarixRoutine;

import java.util.List;

/**
 * RoutinesView's view state (what moxy-compiler would generate): each call reaches the attached views and is
 * kept for views that attach later by its strategy.
 */
public class RoutinesViewState extends MvpViewState<RoutinesView> implements RoutinesView {

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        // beforeApply comes before the no-view check, so the call is remembered even with no view
        // attached.
        mViewCommands.beforeApply(command);
        // Skipping afterApply here keeps one-execution commands queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RoutinesView view : mViews) {
            view.showProgress(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRoutines(List<SollarixRoutine> routines) {
        // The list is stored by reference, not copied, so the replay shows the list object as it
        // is at that time.
        ShowRoutinesCommand command = new ShowRoutinesCommand(routines);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RoutinesView view : mViews) {
            view.showRoutines(routines);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState(boolean isVisible, String title, String subtitle) {
        // Example: the presenter calls showEmptyState(routines.isEmpty(), null, null), so an empty
        // result queues (true, null, null), and a later non-empty one replaces it with (false,
        // null, null).
        ShowEmptyStateCommand command = new ShowEmptyStateCommand(isVisible, title, subtitle);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RoutinesView view : mViews) {
            view.showEmptyState(isVisible, title, subtitle);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(boolean isVisible, String description) {
        // The error is kept as state with its visibility flag, so showError(false, message) after
        // a success replaces an earlier visible error, and a view that attaches later does not
        // show it.
        ShowErrorCommand command = new ShowErrorCommand(isVisible, description);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RoutinesView view : mViews) {
            view.showError(isVisible, description);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onRefresh() {
        // Delivered once, so a view that attaches again does not trigger another refresh.
        OnRefreshCommand command = new OnRefreshCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RoutinesView view : mViews) {
            view.onRefresh();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onRoutineClicked(long routineId) {
        // Example: onRoutineClicked(-1L) from the add action with no view attached waits in the
        // queue. The next view to attach receives it once and it is then removed, so returning to
        // the list does not open the editor again.
        OnRoutineClickedCommand command = new OnRoutineClickedCommand(routineId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (RoutinesView view : mViews) {
            view.onRoutineClicked(routineId);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<RoutinesView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RoutinesView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class ShowRoutinesCommand extends ViewCommand<RoutinesView> {
        public final List<SollarixRoutine> routines;

        ShowRoutinesCommand(List<SollarixRoutine> routines) {
            // Only the newest routines list is kept for replay.
            super("showRoutines", AddToEndSingleStrategy.class);
            this.routines = routines;
        }

        @Override
        public void apply(RoutinesView mvpView) {
            mvpView.showRoutines(routines);
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<RoutinesView> {
        public final boolean isVisible;
        public final String title;
        public final String subtitle;

        ShowEmptyStateCommand(boolean isVisible, String title, String subtitle) {
            super("showEmptyState", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void apply(RoutinesView mvpView) {
            mvpView.showEmptyState(isVisible, title, subtitle);
        }
    }

    public class ShowErrorCommand extends ViewCommand<RoutinesView> {
        public final boolean isVisible;
        public final String description;

        ShowErrorCommand(boolean isVisible, String description) {
            super("showError", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
            this.description = description;
        }

        @Override
        public void apply(RoutinesView mvpView) {
            mvpView.showError(isVisible, description);
        }
    }

    public class OnRefreshCommand extends ViewCommand<RoutinesView> {

        OnRefreshCommand() {
            super("onRefresh", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RoutinesView mvpView) {
            mvpView.onRefresh();
        }
    }

    public class OnRoutineClickedCommand extends ViewCommand<RoutinesView> {
        public final long routineId;

        OnRoutineClickedCommand(long routineId) {
            super("onRoutineClicked", OneExecutionStateStrategy.class);
            this.routineId = routineId;
        }

        @Override
        public void apply(RoutinesView mvpView) {
            mvpView.onRoutineClicked(routineId);
        }
    }
}
