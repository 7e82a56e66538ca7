/*
 * Trims the typed address, flags it as required when it is blank, and otherwise sends it to the
 * reset service with progress shown around the call. On success the view gets a title and a
 * message that includes the trimmed address; any failure shows the generic unknown-error text.
 */
package unnamed

import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks the sign-in provider to mail a reset link to the address typed.
 */
class ResetPasswordPresenter(private val passwordResetApiService: PasswordResetApiService) : BasePresenter<ResetPasswordView>() {

    fun onSendLinkClicked(email: String) {
        val address = email.trim()
        // Runs on every click, so a blank address sets the error and a filled one clears an
        // earlier error. For example, "  " trims to empty and stops here, while " x " is sent as
        // "x".
        viewState.showEmailRequired(address.isEmpty())
        if (address.isEmpty()) {
            return
        }
        viewState.showProgress(true)
        // Both callbacks hide the progress before showing their outcome, so the dialog comes down
        // whichever way the call ends.
        addDisposable(
            passwordResetApiService.requestPasswordReset(PasswordResetRequest(address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    viewState.showLinkRequested(AppUtilities.getStringRes(R.string.reset_password_sent_title),
                        AppUtilities.getContext().getString(R.string.reset_password_sent_message, address))
                }, {
                    viewState.showProgress(false)
                    viewState.showError(AppUtilities.getStringRes(R.string.error_unknown))
                })
        )
    }
}
