/*
 * Shows the outcome of a password reset from a title and a message carried in the fragment's
 * arguments, and passes the back-to-login tap to the host listener. It must be created through
 * newInstance, because onViewCreated reads the arguments with requireArguments, which throws when
 * none are set.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welravia.mainapp.databinding.FragmentResetPasswordStatusMessageBinding
import com.welravia.savills.R

/**
 * How the password reset went: a title and a message, and the way back to the login.
 */
class ResetPasswordStatusMessageFragment : BaseMvpFragment<ResetPasswordHostView>(R.layout.fragment_reset_password_status_message) {

    private val binding: FragmentResetPasswordStatusMessageBinding by viewBinding(FragmentResetPasswordStatusMessageBinding::bind)

    override fun getPresenterClass(): Class<ResetPasswordHostView> = ResetPasswordHostView::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusTitle.text = requireArguments().getString(ARG_TITLE)
        binding.statusMessage.text = requireArguments().getString(ARG_MESSAGE)
        binding.backToLoginPage.setText(R.string.reset_password_back_to_login)
        // listener comes from the base fragment; while it is null the tap does nothing.
        binding.backToLoginPage.setOnClickListener { listener?.onBackToLogin() }
    }

    companion object {
        private const val ARG_TITLE = "title_arg"
        private const val ARG_MESSAGE = "message_arg"

        /**
         * A null title or message is stored as null and leaves its text view empty.
         */
        fun newInstance(title: String?, message: String?): ResetPasswordStatusMessageFragment =
            ResetPasswordStatusMessageFragment().apply { arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message) }
    }
}
