/*
 * Commands from LoginAndPasswordPresenter to the sign-in form: field errors, progress, an error
 * message, and navigation after sign-in or to the password reset.
 */
package com.welravia.mainapp.login.view;

import com.arellomobile.mvp.MvpView;

/**
 * The sign-in form: login (email) and password.
 */
public interface LoginAndPasswordView extends MvpView {
    void showFieldErrors(boolean loginMissing, boolean passwordMissing);

    void showProgress(boolean show);

    void showError(String message);

    void onSignedIn();

    void openResetPassword();
}
