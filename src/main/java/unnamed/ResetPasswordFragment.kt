/*
 * Shows the reset-request form and forwards each Send click to the presenter with the typed email,
 * or an empty string when the field has no text. The presenter answers through the view methods:
 * an inline required-field error, a progress dialog, a message dialog on failure, and on success a
 * call to the host listener. The presenter field is filled through the presenter binder calling
 * providePresenter, so clicks rely on that binding having run first.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welravia.mainapp.databinding.FragmentResetPasswordBinding
import com.welravia.savills.R
import org.koin.core.component.get

/**
 * The first step of the password reset: the email address, and the button that sends the link.
 */
class ResetPasswordFragment : BaseMvpFragment<ResetPasswordHostView>(R.layout.fragment_reset_password), ResetPasswordView,
    KoinComponent {

    lateinit var presenter: ResetPasswordPresenter

    private val binding: FragmentResetPasswordBinding by viewBinding(FragmentResetPasswordBinding::bind)

    override fun getPresenterClass(): Class<ResetPasswordHostView> = ResetPasswordHostView::class.java

    /**
     * Builds the presenter with its password reset service resolved from Koin through get().
     */
    fun providePresenter(): ResetPasswordPresenter = ResetPasswordPresenter(get())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resetPasswordTitle.setText(R.string.reset_password_title)
        binding.resetPasswordMessage.setText(R.string.reset_password_message)
        binding.resetPasswordInputLayout.hint = getString(R.string.login_email_title)
        binding.search.setText(R.string.reset_password_send_link)
        binding.search.setOnClickListener {
            presenter.onSendLinkClicked(binding.resetPasswordEditText.text?.toString().orEmpty())
        }
    }

    override fun showEmailRequired(required: Boolean) {
        // Setting null clears the error, so a valid submit removes the message left by an earlier
        // empty one.
        binding.resetPasswordInputLayout.error = if (required) getString(R.string.login_field_required) else null
    }

    override fun showProgress(show: Boolean) {
        // The dialog is found by tag, so repeated show(true) calls add no second dialog and
        // show(false) dismisses the one already showing; when none is found, hiding does nothing.
        val fragment = childFragmentManager.findFragmentByTag("ProgressDialogFragment") as? DialogFragment
        if (show) {
            if (fragment == null) {
                ProgressDialogFragment.newInstance(R.string.login_progress_dialog_message)
                    .apply { isCancelable = false }
                    .show(childFragmentManager, "ProgressDialogFragment")
            }
        } else {
            fragment?.dismiss()
        }
    }

    override fun showLinkRequested(title: String, message: String) {
        // When listener is null, the success is not shown anywhere.
        listener?.onResetLinkRequested(title, message)
    }

    override fun showError(errorMessage: String) {
        MessageDialog.newInstance(errorMessage).show(childFragmentManager, MessageDialog.tag)
    }
}
