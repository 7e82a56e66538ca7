/*
 * Sends the email step's screen calls on to the attached views and records each one as a command,
 * so a view that attaches later is brought to the same screen. Each method queues its command
 * through beforeApply, calls the views, then runs afterApply. When no view is attached, it returns
 * before afterApply. The email-required flag and the progress keep only their latest value, while
 * the link-requested notice and errors are delivered once.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * ResetPasswordView's view state (what moxy-compiler would generate): each call reaches the
 * attached views and is kept for views that attach later by its strategy.
 */
public class ResetPasswordViewState extends MvpViewState<ResetPasswordView> implements ResetPasswordView {

    @Override
    public void showEmailRequired(boolean required) {
        // Example: showEmailRequired(true) and then showEmailRequired(false) with no view attached
        // leaves only the false command queued, because AddToEndSingleStrategy drops the earlier
        // command of the same class.
        ShowEmailRequiredCommand command = new ShowEmailRequiredCommand(required);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordView view : mViews) {
            view.showEmailRequired(required);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordView view : mViews) {
            view.showProgress(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLinkRequested(String title, String message) {
        ShowLinkRequestedCommand command = new ShowLinkRequestedCommand(title, message);
        mViewCommands.beforeApply(command);
        // Returning here skips afterApply, so the ShowLinkRequestedCommand stays queued and the
        // next view to attach shows the notice once.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordView view : mViews) {
            view.showLinkRequested(title, message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String errorMessage) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordView view : mViews) {
            view.showError(errorMessage);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowEmailRequiredCommand extends ViewCommand<ResetPasswordView> {
        public final boolean required;

        ShowEmailRequiredCommand(boolean required) {
            super("showEmailRequired", AddToEndSingleStrategy.class);
            this.required = required;
        }

        @Override
        public void apply(ResetPasswordView view) {
            view.showEmailRequired(required);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ResetPasswordView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            // Only the latest show flag is kept, so a view that attaches later never replays an
            // outdated spinner state.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ResetPasswordView view) {
            view.showProgress(show);
        }
    }

    public class ShowLinkRequestedCommand extends ViewCommand<ResetPasswordView> {
        public final String title;
        public final String message;

        ShowLinkRequestedCommand(String title, String message) {
            // Run once: after a view has shown the notice, afterApply removes it, so views that
            // attach again do not repeat it.
            super("showLinkRequested", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordView view) {
            view.showLinkRequested(title, message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ResetPasswordView> {
        public final String errorMessage;

        ShowErrorCommand(String errorMessage) {
            // Errors are one-off too; an error raised while no view is attached waits for the next
            // one.
            super("showError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(ResetPasswordView view) {
            view.showError(errorMessage);
        }
    }
}
