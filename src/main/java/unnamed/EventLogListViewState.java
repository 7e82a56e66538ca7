/*
 * Forwards each EventLogListView call to every attached view by wrapping it in a Command and
 * passing it through apply, where Moxy's command queue records it under the command's strategy.
 * setLoading, showEmptyState and showEventLogs keep only their latest call for views that attach
 * later, while onPositionChanged, showConfirmDialog and showError run once and are then dropped.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.welravia.mainapp.eventlog.model.EventLog;

import java.util.List;

/**
 * EventLogListView's view state (what moxy-compiler would generate): each call reaches the attached
 * views and is kept for views that attach later by its strategy.
 */
public class EventLogListViewState extends MvpViewState<EventLogListView> implements EventLogListView {

    /**
     * beforeApply queues the command first, so it is recorded even when no view can take it yet.
     */
    private void apply(ViewCommand<EventLogListView> command) {
        mViewCommands.beforeApply(command);
        // With no view attached this returns before afterApply, so a one-execution command such as
        // showError stays queued and runs on the next view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (EventLogListView view : mViews) {
            command.apply(view);
        }
        // afterApply lets the strategy drop a one-execution command once the views have run it.
        mViewCommands.afterApply(command);
    }

    @Override
    public void onPositionChanged(int position) {
        apply(new Command("onPositionChanged", OneExecutionStateStrategy.class, view -> view.onPositionChanged(position)) {});
    }

    @Override
    public void setLoading(boolean loading) {
        // Calling setLoading(true) then setLoading(false) leaves only the second command queued,
        // because both come from this call site's anonymous class.
        apply(new Command("setLoading", AddToEndSingleStrategy.class, view -> view.setLoading(loading)) {});
    }

    @Override
    public void showConfirmDialog(String title, String description, String positiveButton) {
        apply(new Command("showConfirmDialog", OneExecutionStateStrategy.class, view -> view.showConfirmDialog(title, description, positiveButton)) {});
    }

    @Override
    public void showEmptyState(String title, String description, int imageRes) {
        apply(new Command("showEmptyState", AddToEndSingleStrategy.class, view -> view.showEmptyState(title, description, imageRes)) {});
    }

    @Override
    public void showEventLogs(List<EventLog> eventLogs) {
        apply(new Command("showEventLogs", AddToEndSingleStrategy.class, view -> view.showEventLogs(eventLogs)) {});
    }

    @Override
    public void showError(String message) {
        apply(new Command("showError", OneExecutionStateStrategy.class, view -> view.showError(message)) {});
    }

    /** One command class per method (an anonymous subclass at each call), as AddToEndSingleStrategy tells them apart by class. */
    public static class Command extends ViewCommand<EventLogListView> {
        private final java.util.function.Consumer<EventLogListView> call;

        /**
         * tag names the command in the queue, and call is what apply runs on each view.
         */
        Command(String tag, Class<? extends com.arellomobile.mvp.viewstate.strategy.StateStrategy> strategy, java.util.function.Consumer<EventLogListView> call) {
            super(tag, strategy);
            this.call = call;
        }

        @Override
        public void apply(EventLogListView view) {
            call.accept(view);
        }
    }
}
