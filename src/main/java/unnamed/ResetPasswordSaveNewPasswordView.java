package unnamed;

import com.arellomobile.mvp.MvpView;

/**
 * The step of the password reset that sets the new password, typed twice.
 */
public interface ResetPasswordSaveNewPasswordView extends MvpView {
    void setSubmitEnabled(boolean enabled);

    void showResult(boolean success, String title, String message);

    void showValidationError();

    void showProgress(boolean show);

    void showContent();

    void showError(String errorMessage);
}
