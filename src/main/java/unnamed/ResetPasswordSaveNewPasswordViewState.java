/*
 * Sends the new-password step's screen calls on to the attached views and keeps each one as a
 * command object. A view that attaches later, for example after it is re-created, can then be
 * brought to the same screen. Each interface method builds its command and lets the command queue
 * apply the command's strategy before any view is touched. It then calls each attached view and
 * runs the strategy's after-apply step. Submit-enabled, progress and content keep only their
 * latest command, while results, validation errors and errors are delivered once.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * ResetPasswordSaveNewPasswordView's view state (what moxy-compiler would generate): each call
 * reaches the attached views and is kept for views that attach later by its strategy.
 */
public class ResetPasswordSaveNewPasswordViewState extends MvpViewState<ResetPasswordSaveNewPasswordView> implements ResetPasswordSaveNewPasswordView {

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // The command carries the arguments, so the queue can replay exactly this call to a view
        // that attaches later.
        SetSubmitEnabledCommand command = new SetSubmitEnabledCommand(enabled);
        // beforeApply runs before the no-view check, so the command is queued even when nothing is
        // attached. Under AddToEndSingleStrategy an earlier SetSubmitEnabledCommand is dropped
        // first, which leaves only the latest flag to restore.
        mViewCommands.beforeApply(command);
        // With no view attached the method returns before afterApply, so a one-execution command
        // stays queued until the next view attaches and receives it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordSaveNewPasswordView view : mViews) {
            view.setSubmitEnabled(enabled);
        }
        // For AddToEndSingleStrategy afterApply does nothing, so the command stays queued for
        // views that attach later.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showResult(boolean success, String title, String message) {
        // Example: showResult(true, title, message) with one view attached shows the result, and
        // afterApply then removes it under OneExecutionStateStrategy, so a re-created view does
        // not see it again. With no view attached, it waits for the next view instead.
        ShowResultCommand command = new ShowResultCommand(success, title, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordSaveNewPasswordView view : mViews) {
            view.showResult(success, title, message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showValidationError() {
        // The command has no arguments; each call queues a fresh one that is removed after it has
        // been applied once.
        ShowValidationErrorCommand command = new ShowValidationErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordSaveNewPasswordView view : mViews) {
            view.showValidationError();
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
        for (ResetPasswordSaveNewPasswordView view : mViews) {
            view.showProgress(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordSaveNewPasswordView view : mViews) {
            view.showContent();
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
        for (ResetPasswordSaveNewPasswordView view : mViews) {
            view.showError(errorMessage);
        }
        mViewCommands.afterApply(command);
    }

    public class SetSubmitEnabledCommand extends ViewCommand<ResetPasswordSaveNewPasswordView> {
        public final boolean enabled;

        SetSubmitEnabledCommand(boolean enabled) {
            // Under AddToEndSingleStrategy a new command replaces any queued command of this
            // class, so a view that attaches later gets only the latest enabled flag.
            super("setSubmitEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ResetPasswordSaveNewPasswordView view) {
            view.setSubmitEnabled(enabled);
        }
    }

    public class ShowResultCommand extends ViewCommand<ResetPasswordSaveNewPasswordView> {
        public final boolean success;
        public final String title;
        public final String message;

        ShowResultCommand(boolean success, String title, String message) {
            // One-execution, because a result shown once should not pop up again when the view
            // attaches anew.
            super("showResult", OneExecutionStateStrategy.class);
            this.success = success;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordSaveNewPasswordView view) {
            view.showResult(success, title, message);
        }
    }

    public class ShowValidationErrorCommand extends ViewCommand<ResetPasswordSaveNewPasswordView> {

        ShowValidationErrorCommand() {
            super("showValidationError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordSaveNewPasswordView view) {
            view.showValidationError();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ResetPasswordSaveNewPasswordView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            // The latest true or false replaces the earlier one, so a view that attaches later
            // shows the progress state that is current, not a sequence of toggles.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ResetPasswordSaveNewPasswordView view) {
            view.showProgress(show);
        }
    }

    public class ShowContentCommand extends ViewCommand<ResetPasswordSaveNewPasswordView> {

        ShowContentCommand() {
            // Kept as state even though it has no arguments, so each view that attaches is
            // switched to the content again.
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ResetPasswordSaveNewPasswordView view) {
            view.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ResetPasswordSaveNewPasswordView> {
        public final String errorMessage;

        ShowErrorCommand(String errorMessage) {
            // Queued only until one view has shown it; afterApply then removes it.
            super("showError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(ResetPasswordSaveNewPasswordView view) {
            view.showError(errorMessage);
        }
    }
}
