/*
 * Sits between the presenter and its views as a BuildingListView. Each of the four calls wraps its
 * arguments in a command and hands it to the command queue, forwards the call to every attached
 * view, and then reports the command as applied. The command classes keep the arguments, so the
 * queue can replay them to a view that attaches later, as each command's strategy allows.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.welravia.mainapp.buildings.model.AuthorizedBuilding;
import java.util.List;

/**
 * BuildingListView's view state (what moxy-compiler would generate): each call reaches the
 * attached views and is kept for views that attach later by its strategy.
 */
public class BuildingListViewState extends MvpViewState<BuildingListView> implements BuildingListView {

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        mViewCommands.beforeApply(command);
        // With no view attached, the method returns before afterApply. The command stays queued
        // and is replayed to the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BuildingListView view : mViews) {
            view.showProgress(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showBuildings(List<AuthorizedBuilding> buildings) {
        ShowBuildingsCommand command = new ShowBuildingsCommand(buildings);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BuildingListView view : mViews) {
            view.showBuildings(buildings);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onSelectionFinished() {
        OnSelectionFinishedCommand command = new OnSelectionFinishedCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BuildingListView view : mViews) {
            view.onSelectionFinished();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String text) {
        ShowErrorCommand command = new ShowErrorCommand(text);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (BuildingListView view : mViews) {
            view.showError(text);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<BuildingListView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            // AddToEndSingleStrategy keeps only the newest command with this tag, so a view that
            // reattaches sees just the last progress state.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BuildingListView view) {
            view.showProgress(show);
        }
    }

    public class ShowBuildingsCommand extends ViewCommand<BuildingListView> {
        public final List<AuthorizedBuilding> buildings;

        ShowBuildingsCommand(List<AuthorizedBuilding> buildings) {
            // Only the latest list is kept. After a search filter, a newly attached view is shown
            // the filtered list, not the first full list.
            super("showBuildings", AddToEndSingleStrategy.class);
            this.buildings = buildings;
        }

        @Override
        public void apply(BuildingListView view) {
            view.showBuildings(buildings);
        }
    }

    public class OnSelectionFinishedCommand extends ViewCommand<BuildingListView> {

        OnSelectionFinishedCommand() {
            // OneExecutionStateStrategy drops the command once it has been applied, so a finished
            // selection is not replayed to a view that attaches later. If no view was attached,
            // the command waits for the first one.
            super("onSelectionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuildingListView view) {
            view.onSelectionFinished();
        }
    }

    public class ShowErrorCommand extends ViewCommand<BuildingListView> {
        public final String text;

        ShowErrorCommand(String text) {
            // The error is shown once, in the same way. A view that reattaches does not see it
            // again.
            super("showError", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuildingListView view) {
            view.showError(text);
        }
    }
}
