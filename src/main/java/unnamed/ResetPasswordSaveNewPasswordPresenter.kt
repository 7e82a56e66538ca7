/*
 * Tracks the two password fields as the view reports each change, and keeps Save enabled only
 * while both are non-empty. On Save it compares them, and only an exact match is sent with the
 * token to the reset service. An HTTP failure is shown as a not-saved result that carries the
 * server's error message; any other failure shows the generic unknown error.
 */
package unnamed

import com.welravia.authorization.RetrofitException
import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.inject

/**
 * Sets the new password with the token of the reset link. Save is offered once both fields hold
 * text; two different passwords show the validation error instead of being sent.
 */
class ResetPasswordSaveNewPasswordPresenter(private val token: String?) : BasePresenter<ResetPasswordSaveNewPasswordView>(), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, which is the first Save whose passwords match.
     */
    private val passwordResetApiService: PasswordResetApiService by inject()
    private var newPassword = ""
    private var confirmPassword = ""

    /**
     * Save starts disabled because both stored texts start empty; the change callbacks enable it
     * later.
     */
    override fun onStart() {
        viewState.showContent()
        viewState.setSubmitEnabled(false)
    }

    fun onNewPasswordChanged(text: String) {
        newPassword = text
        // For example, new "abc" with an empty confirm keeps Save disabled. Typing any confirm
        // text enables it, even text that differs.
        viewState.setSubmitEnabled(newPassword.isNotEmpty() && confirmPassword.isNotEmpty())
    }

    fun onConfirmPasswordChanged(text: String) {
        confirmPassword = text
        viewState.setSubmitEnabled(newPassword.isNotEmpty() && confirmPassword.isNotEmpty())
    }

    fun onSaveNewPasswordClicked() {
        // The comparison is exact and case-sensitive with no trimming, so "abc" and "abc " count
        // as different and nothing is sent.
        if (newPassword != confirmPassword) {
            viewState.showValidationError()
            return
        }
        viewState.showProgress(true)
        // The token may be null; it is sent as given.
        addDisposable(
            passwordResetApiService.saveNewPassword(NewPasswordRequest(token, newPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    viewState.showResult(true, AppUtilities.getStringRes(R.string.reset_password_saved_title),
                        AppUtilities.getStringRes(R.string.reset_password_saved_message))
                }, { error ->
                    viewState.showProgress(false)
                    // fromThrowable classifies the error. Only the HTTP kind shows the server's
                    // errorMessage, and it goes through showResult with false instead of the error
                    // dialog.
                    val failure = RetrofitException.fromThrowable(error)
                    if (failure.kind == RetrofitException.Kind.HTTP) {
                        viewState.showResult(false, AppUtilities.getStringRes(R.string.reset_password_not_saved_title),
                            failure.errorMessage)
                    } else {
                        viewState.showError(AppUtilities.getStringRes(R.string.error_unknown))
                    }
                })
        )
    }
}
