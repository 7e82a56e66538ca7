package com.welravia.mainapp.login.view;

/**
 * The host of the sign-in screens.
 */
public interface LoginCallback {
    void onLoginSelected();

    void onSignedIn();

    void onResetPasswordSelected();
}
