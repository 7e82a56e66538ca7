/*
 * Shows the app's version and a login button. A click goes to the presenter, which answers through
 * openLoginForm, and that hands off to the listener to show the sign-in form.
 */
package com.welravia.mainapp.login.view.viewcontrollers.fragments

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welravia.mainapp.databinding.FragmentLoginBinding
import com.welravia.mainapp.login.presenter.LoginPresenter
import com.welravia.mainapp.login.view.LoginCallback
import com.welravia.mainapp.login.view.LoginView
import com.welravia.savills.R
import unnamed.BaseMvpFragment

/**
 * The first sign-in screen: the app's version and the login button.
 */
class LoginFragment : BaseMvpFragment<LoginCallback>(R.layout.fragment_login), LoginView {

    /**
     * Written by LoginFragmentPresenterBinder before use; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var presenter: LoginPresenter

    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    override fun getPresenterClass(): Class<LoginCallback> = LoginCallback::class.java

    fun providePresenter(): LoginPresenter = LoginPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // versionName can be null, which leaves the version text empty.
        binding.version.text = versionName?.let { getString(R.string.login_version, it) }
        binding.loginButton.setText(R.string.login_button)
        binding.loginButton.setOnClickListener { presenter.onLoginClicked() }
    }

    override fun openLoginForm() {
        // Does nothing if no listener is attached.
        listener?.onLoginSelected()
    }
}
