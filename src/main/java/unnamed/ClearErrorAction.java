/*
 * Zero-argument action that removes the error message from the confirm-password input layout. The
 * fragment passes it to animateInt$default together with the padding animation that shrinks the
 * field back to zero.
 */
package unnamed;

import com.welravia.mainapp.databinding.FragmentResetPasswordSaveNewPasswordBinding;
import kotlin.Unit;

final class ClearErrorAction extends Lambda implements Function0 {
    final FragmentResetPasswordSaveNewPasswordBinding binding;

    @Override
    public Object invoke() {
        clearError();
        return Unit.INSTANCE;
    }

    public final void clearError() {
        this.binding.confirmNewPasswordLayout.setError(null);
    }

    ClearErrorAction(FragmentResetPasswordSaveNewPasswordBinding fragmentResetPasswordSaveNewPasswordBinding) {
        super(0);
        this.binding = fragmentResetPasswordSaveNewPasswordBinding;
    }
}
