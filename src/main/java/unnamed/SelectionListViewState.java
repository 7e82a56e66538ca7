/*
 * Sends the selection list's calls on to the attached views and keeps each one as a command, so a
 * view that attaches later can be rebuilt. Each method queues its command through beforeApply,
 * returns early when no view is attached, and otherwise calls each view and then afterApply. The
 * title and the items keep only their latest value. Closing is a one-time event.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * SelectionListView's view state (what moxy-compiler would generate): each call reaches the
 * attached views and is kept for views that attach later by its strategy.
 */
public class SelectionListViewState extends MvpViewState<SelectionListView> implements SelectionListView {

    @Override
    public void setTitle(int titleResId) {
        // Example: setTitle with one resource id and then another leaves only the second queued
        // for a view that attaches later.
        SetTitleCommand command = new SetTitleCommand(titleResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SelectionListView view : mViews) {
            view.setTitle(titleResId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showItems(List<SelectionItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SelectionListView view : mViews) {
            view.showItems(items);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void close() {
        // Called with no view attached, the close command stays queued and closes the next view
        // that attaches, once.
        CloseCommand command = new CloseCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SelectionListView view : mViews) {
            view.close();
        }
        mViewCommands.afterApply(command);
    }

    public class SetTitleCommand extends ViewCommand<SelectionListView> {
        public final int titleResId;

        SetTitleCommand(int titleResId) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.titleResId = titleResId;
        }

        @Override
        public void apply(SelectionListView view) {
            view.setTitle(titleResId);
        }
    }

    public class ShowItemsCommand extends ViewCommand<SelectionListView> {
        public final List<SelectionItem> items;

        ShowItemsCommand(List<SelectionItem> items) {
            // The list is kept by reference; a new showItems call replaces it in the queue.
            super("showItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(SelectionListView view) {
            view.showItems(items);
        }
    }

    public class CloseCommand extends ViewCommand<SelectionListView> {
        CloseCommand() {
            // One-execution, so a view that attaches after the close has run is not closed again.
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectionListView view) {
            view.close();
        }
    }
}
