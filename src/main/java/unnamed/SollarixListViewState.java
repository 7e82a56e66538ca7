/*
 * Passes calls between the presenter and the attached SollarixListView instances. Each method
 * queues a command, runs it on every attached view, and lets the command's strategy decide what is
 * kept for views that attach later. onRetry, onRoutineClicked, onNoRoutines and selectDevices use
 * OneExecutionStateStrategy: they reach views once and then leave the queue. addRoutine uses
 * AddToEndStrategy, so every routine added is kept and replayed in order. showTitle, showProgress
 * and setMenuVisible use AddToEndSingleStrategy, so only the latest call of each is kept.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import com.welravia.mainapp.sollarix.model.SollarixRoutine;

/**
 * SollarixListView's view state (what moxy-compiler would generate): each call reaches the attached views and is
 * kept for views that attach later by its strategy.
 */
public class SollarixListViewState extends MvpViewState<SollarixListView> implements SollarixListView {

    @Override
    public void onRetry() {
        OnRetryCommand command = new OnRetryCommand();
        mViewCommands.beforeApply(command);
        // With no view attached the method stops before afterApply, so the one-shot command stays
        // queued and runs when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SollarixListView view : mViews) {
            view.onRetry();
        }
        // afterApply lets the strategy drop the command now that the views have run it.
        mViewCommands.afterApply(command);
    }

    @Override
    public void onRoutineClicked(SollarixRoutine sollarixRoutine) {
        // The routine travels in the command, so a view attaching later gets the same object.
        OnRoutineClickedCommand command = new OnRoutineClickedCommand(sollarixRoutine);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SollarixListView view : mViews) {
            view.onRoutineClicked(sollarixRoutine);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onNoRoutines() {
        OnNoRoutinesCommand command = new OnNoRoutinesCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SollarixListView view : mViews) {
            view.onNoRoutines();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void selectDevices(long[] excludedDevices) {
        // The array is kept by reference in the command, so changes to it before replay are seen
        // by the view.
        SelectDevicesCommand command = new SelectDevicesCommand(excludedDevices);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SollarixListView view : mViews) {
            view.selectDevices(excludedDevices);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void addRoutine(SollarixRoutine routine) {
        // Example: addRoutine(A), addRoutine(B), then showProgress(true) and showProgress(false)
        // with no view attached queue A, B and showProgress(false), in that order, for the next
        // view.
        AddRoutineCommand command = new AddRoutineCommand(routine);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SollarixListView view : mViews) {
            view.addRoutine(routine);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showTitle(String title) {
        // A newer title replaces the queued one, so a view attaching later sees only the last
        // title.
        ShowTitleCommand command = new ShowTitleCommand(title);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SollarixListView view : mViews) {
            view.showTitle(title);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Only the last progress state is replayed, so a new view never sees an old spinner.
        ShowProgressCommand command = new ShowProgressCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SollarixListView view : mViews) {
            view.showProgress(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setMenuVisible(boolean visible) {
        // The latest menu visibility replaces any earlier one in the queue.
        SetMenuVisibleCommand command = new SetMenuVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SollarixListView view : mViews) {
            view.setMenuVisible(visible);
        }
        mViewCommands.afterApply(command);
    }

    public class OnRetryCommand extends ViewCommand<SollarixListView> {

        OnRetryCommand() {
            // The tag is the method name; the strategy class decides whether the command stays
            // after it runs.
            super("onRetry", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SollarixListView mvpView) {
            mvpView.onRetry();
        }
    }

    public class OnRoutineClickedCommand extends ViewCommand<SollarixListView> {
        public final SollarixRoutine sollarixRoutine;

        OnRoutineClickedCommand(SollarixRoutine sollarixRoutine) {
            super("onRoutineClicked", OneExecutionStateStrategy.class);
            this.sollarixRoutine = sollarixRoutine;
        }

        @Override
        public void apply(SollarixListView mvpView) {
            mvpView.onRoutineClicked(sollarixRoutine);
        }
    }

    public class OnNoRoutinesCommand extends ViewCommand<SollarixListView> {

        OnNoRoutinesCommand() {
            super("onNoRoutines", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SollarixListView mvpView) {
            mvpView.onNoRoutines();
        }
    }

    public class SelectDevicesCommand extends ViewCommand<SollarixListView> {
        public final long[] excludedDevices;

        SelectDevicesCommand(long[] excludedDevices) {
            // The excluded device ids are kept so the command can replay them.
            super("selectDevices", OneExecutionStateStrategy.class);
            this.excludedDevices = excludedDevices;
        }

        @Override
        public void apply(SollarixListView mvpView) {
            mvpView.selectDevices(excludedDevices);
        }
    }

    public class AddRoutineCommand extends ViewCommand<SollarixListView> {
        public final SollarixRoutine routine;

        AddRoutineCommand(SollarixRoutine routine) {
            // AddToEndStrategy keeps every one of these commands, so routines are not merged.
            super("addRoutine", AddToEndStrategy.class);
            this.routine = routine;
        }

        @Override
        public void apply(SollarixListView mvpView) {
            mvpView.addRoutine(routine);
        }
    }

    public class ShowTitleCommand extends ViewCommand<SollarixListView> {
        public final String title;

        ShowTitleCommand(String title) {
            // AddToEndSingleStrategy removes an earlier command of this class before adding this
            // one.
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(SollarixListView mvpView) {
            mvpView.showTitle(title);
        }
    }

    public class ShowProgressCommand extends ViewCommand<SollarixListView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            // Same single-latest rule as the title.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SollarixListView mvpView) {
            mvpView.showProgress(show);
        }
    }

    public class SetMenuVisibleCommand extends ViewCommand<SollarixListView> {
        public final boolean visible;

        SetMenuVisibleCommand(boolean visible) {
            // Same single-latest rule as the title and progress.
            super("setMenuVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SollarixListView mvpView) {
            // Replays the stored flag as it was when the call was queued.
            mvpView.setMenuVisible(visible);
        }
    }
}
