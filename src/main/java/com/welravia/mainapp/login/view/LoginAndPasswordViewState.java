/*
 * Each method wraps its call in a command and passes it to mViewCommands.beforeApply, which keeps
 * it by its strategy. It then forwards the call to every attached view and calls afterApply. With
 * no view attached, the method stops after beforeApply, so the kept command is replayed when a
 * view attaches. Field errors and progress use AddToEndSingleStrategy: only the latest of each
 * stays, so progress true then false replays as false. The error, signed-in and reset commands use
 * OneExecutionStateStrategy: they run once and are not replayed to views that attach later.
 */
package com.welravia.mainapp.login.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * LoginAndPasswordView's view state (what moxy-compiler would generate): each call reaches the
 * attached views and is kept for views that attach later by its strategy.
 */
public class LoginAndPasswordViewState extends MvpViewState<LoginAndPasswordView> implements LoginAndPasswordView {

    @Override
    public void showFieldErrors(boolean loginMissing, boolean passwordMissing) {
        ShowFieldErrorsCommand command = new ShowFieldErrorsCommand(loginMissing, passwordMissing);
        // Recording comes before the view check, so a call made with no view attached is still
        // kept for the next one.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoginAndPasswordView view : mViews) {
            view.showFieldErrors(loginMissing, passwordMissing);
        }
        // afterApply runs only once every attached view has the call. For one-execution commands
        // this is when they stop being kept.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoginAndPasswordView view : mViews) {
            view.showProgress(show);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoginAndPasswordView view : mViews) {
            view.showError(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onSignedIn() {
        OnSignedInCommand command = new OnSignedInCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoginAndPasswordView view : mViews) {
            view.onSignedIn();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void openResetPassword() {
        OpenResetPasswordCommand command = new OpenResetPasswordCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoginAndPasswordView view : mViews) {
            view.openResetPassword();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowFieldErrorsCommand extends ViewCommand<LoginAndPasswordView> {
        public final boolean loginMissing;
        public final boolean passwordMissing;

        ShowFieldErrorsCommand(boolean loginMissing, boolean passwordMissing) {
            // The command name together with AddToEndSingleStrategy makes a new field-error
            // command replace the earlier one instead of queuing behind it.
            super("showFieldErrors", AddToEndSingleStrategy.class);
            this.loginMissing = loginMissing;
            this.passwordMissing = passwordMissing;
        }

        @Override
        public void apply(LoginAndPasswordView view) {
            view.showFieldErrors(loginMissing, passwordMissing);
        }
    }

    public class ShowProgressCommand extends ViewCommand<LoginAndPasswordView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LoginAndPasswordView view) {
            view.showProgress(show);
        }
    }

    public class ShowErrorCommand extends ViewCommand<LoginAndPasswordView> {
        public final String message;

        ShowErrorCommand(String message) {
            // Run once, so a recreated view does not show the same error dialog again.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginAndPasswordView view) {
            view.showError(message);
        }
    }

    public class OnSignedInCommand extends ViewCommand<LoginAndPasswordView> {

        OnSignedInCommand() {
            // Run once, so navigation after sign-in is not repeated when a view attaches again.
            super("onSignedIn", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginAndPasswordView view) {
            view.onSignedIn();
        }
    }

    public class OpenResetPasswordCommand extends ViewCommand<LoginAndPasswordView> {

        OpenResetPasswordCommand() {
            super("openResetPassword", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginAndPasswordView view) {
            view.openResetPassword();
        }
    }
}
