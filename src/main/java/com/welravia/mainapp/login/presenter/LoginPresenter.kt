package com.welravia.mainapp.login.presenter

import com.welravia.mainapp.login.view.LoginView
import unnamed.BasePresenter

/**
 * The first sign-in screen: its login button opens the sign-in form.
 */
class LoginPresenter : BasePresenter<LoginView>() {
    fun onLoginClicked() {
        viewState.openLoginForm()
    }
}
