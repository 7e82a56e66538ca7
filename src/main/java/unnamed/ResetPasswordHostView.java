package unnamed;

/**
 * The host of the password reset screens: told when the reset link was asked for, when the new
 * password was saved or refused, and when the user goes back to the login.
 */
public interface ResetPasswordHostView {
    void onResetLinkRequested(String title, String message);

    void onSaveNewPasswordResult(boolean success, String title, String message);

    void onBackToLogin();
}
