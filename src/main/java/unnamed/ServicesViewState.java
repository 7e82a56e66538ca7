/*
 * Passes calls between the presenter and the ServicesView instances attached to it.
 * showRequestConfirmation is queued as a command and then run on each attached view. Under
 * OneExecutionStateStrategy the command leaves the queue once it has run, so a view that attaches
 * later does not see it again. onSelectionSubmitted is not overridden, so a call to it on this
 * state does nothing.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * ServicesView's view state (what moxy-compiler would generate): each call reaches the attached
 * views once.
 */
public class ServicesViewState extends MvpViewState<ServicesView> implements ServicesView {

    @Override
    public void showRequestConfirmation() {
        ShowRequestConfirmationCommand command = new ShowRequestConfirmationCommand();
        mViewCommands.beforeApply(command);
        // Returning before afterApply leaves the command queued, so the next view to attach still
        // receives it once.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ServicesView view : mViews) {
            view.showRequestConfirmation();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowRequestConfirmationCommand extends ViewCommand<ServicesView> {
        ShowRequestConfirmationCommand() {
            super("showRequestConfirmation", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServicesView view) {
            view.showRequestConfirmation();
        }
    }
}
