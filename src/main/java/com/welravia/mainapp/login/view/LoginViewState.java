package com.welravia.mainapp.login.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * LoginView's view state (what moxy-compiler would generate): each call reaches the attached views
 * and is kept for views that attach later by its strategy.
 */
public class LoginViewState extends MvpViewState<LoginView> implements LoginView {

    @Override
    public void openLoginForm() {
        OpenLoginFormCommand command = new OpenLoginFormCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (LoginView view : mViews) {
            view.openLoginForm();
        }
        mViewCommands.afterApply(command);
    }

    public class OpenLoginFormCommand extends ViewCommand<LoginView> {

        OpenLoginFormCommand() {
            super("openLoginForm", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView view) {
            view.openLoginForm();
        }
    }
}
