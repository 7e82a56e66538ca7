package unnamed;

import com.arellomobile.mvp.MvpView;

/**
 * The first step of the password reset: the email address the reset link goes to.
 */
public interface ResetPasswordView extends MvpView {
    void showEmailRequired(boolean required);

    void showProgress(boolean show);

    void showLinkRequested(String title, String message);

    void showError(String errorMessage);
}
