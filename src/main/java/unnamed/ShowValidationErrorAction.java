/*
 * Zero-argument action that puts the validation error text, looked up from string resources
 * through the fragment, on the confirm-password layout. showValidationError hands it to
 * animateInt$default together with the padding animation from 0 up to padding_x2.
 */
package unnamed;

import com.welravia.mainapp.databinding.FragmentResetPasswordSaveNewPasswordBinding;
import kotlin.Unit;

final class ShowValidationErrorAction extends Lambda implements Function0 {
    final FragmentResetPasswordSaveNewPasswordBinding binding;
    final ResetPasswordSaveNewPasswordFragment this$0;

    @Override
    public Object invoke() {
        setValidationError();
        return Unit.INSTANCE;
    }

    public final void setValidationError() {
        // Fragment.getString needs the fragment to be attached to a context and throws otherwise.
        this.binding.confirmNewPasswordLayout.setError(this.this$0.getString(com.welravia.savills.R.string.reset_password_save_new_password_validation_error));
    }

    ShowValidationErrorAction(FragmentResetPasswordSaveNewPasswordBinding fragmentResetPasswordSaveNewPasswordBinding, ResetPasswordSaveNewPasswordFragment resetPasswordSaveNewPasswordFragment) {
        super(0);
        this.binding = fragmentResetPasswordSaveNewPasswordBinding;
        this.this$0 = resetPasswordSaveNewPasswordFragment;
    }
}
