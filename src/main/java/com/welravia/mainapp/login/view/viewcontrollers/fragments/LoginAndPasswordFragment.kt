/*
 * Shows the sign-in form as rows of a LoginFormAdapter in a RecyclerView and acts as
 * LoginAndPasswordView. The adapter's button callbacks go to the presenter. The presenter's
 * commands come back as errors on the rows, a progress dialog, a message dialog, or navigation.
 * Navigation is handed to the LoginCallback host, such as SplashActivity, through listener.
 */
package com.welravia.mainapp.login.view.viewcontrollers.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welravia.mainapp.databinding.FragmentLoginAndPasswordBinding
import com.welravia.mainapp.login.presenter.LoginAndPasswordPresenter
import com.welravia.mainapp.login.view.LoginAndPasswordView
import com.welravia.mainapp.login.view.LoginCallback
import com.welravia.savills.R
import org.koin.core.component.get
import unnamed.BaseMvpFragment
import unnamed.KoinComponent
import unnamed.MessageDialog
import unnamed.ProgressDialogFragment

/**
 * The sign-in form, a list of its rows: email, password, the login button and the way to reset the
 * password.
 */
class LoginAndPasswordFragment : BaseMvpFragment<LoginCallback>(R.layout.fragment_login_and_password), LoginAndPasswordView,
    KoinComponent {

    /**
     * The adapter lambdas read this field at click time, not when the adapter is built, so it only
     * has to be set before the first click.
     */
    lateinit var presenter: LoginAndPasswordPresenter

    private val binding: FragmentLoginAndPasswordBinding by viewBinding(FragmentLoginAndPasswordBinding::bind)
    /**
     * The adapter is a field, so it lives as long as the fragment and is reattached to each new
     * view in onViewCreated.
     */
    private val adapter = LoginFormAdapter(
        onLoginClicked = { login, password -> presenter.onSignInClicked(login, password) },
        onForgotPasswordClicked = { presenter.onForgotPasswordClicked() },
    )

    override fun getPresenterClass(): Class<LoginCallback> = LoginCallback::class.java

    /**
     * Koin resolves the three arguments by the constructor's parameter types: AuthSessionManager,
     * OAuthService and UserProfileRepository.
     */
    fun providePresenter(): LoginAndPasswordPresenter = LoginAndPasswordPresenter(get(), get(), get())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A row rebinds in place when its error changes, keeping the field being typed in.
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
    }

    override fun showFieldErrors(loginMissing: Boolean, passwordMissing: Boolean) {
        val required = getString(R.string.login_field_required)
        // A missing field gets the "required" text, and a null error clears the row's earlier one.
        adapter.setErrors(if (loginMissing) required else null, if (passwordMissing) required else null)
    }

    override fun showProgress(show: Boolean) {
        // The lookup by tag stops a repeated show(true) from stacking a second dialog. It also
        // lets hiding find a dialog the child fragment manager restored after recreation.
        val fragment = childFragmentManager.findFragmentByTag("ProgressDialogFragment") as? DialogFragment
        if (show) {
            if (fragment == null) {
                // The dialog is not cancelable, so it stays until the presenter hides it when the
                // request ends.
                ProgressDialogFragment.newInstance(R.string.login_progress_dialog_message)
                    .apply { isCancelable = false }
                    .show(childFragmentManager, "ProgressDialogFragment")
            }
        } else {
            fragment?.dismiss()
        }
    }

    override fun showError(message: String) {
        MessageDialog.newInstance(message).show(childFragmentManager, MessageDialog.tag)
    }

    override fun onSignedIn() {
        // With no listener attached, the call does nothing.
        listener?.onSignedIn()
    }

    override fun openResetPassword() {
        listener?.onResetPasswordSelected()
    }
}
