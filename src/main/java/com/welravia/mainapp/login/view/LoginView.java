package com.welravia.mainapp.login.view;

import com.arellomobile.mvp.MvpView;

/**
 * The first sign-in screen: the app's name and version, and the login button.
 */
public interface LoginView extends MvpView {
    void openLoginForm();
}
