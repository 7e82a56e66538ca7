/*
 * Receives each animated integer from the padding animation and applies it as the bottom padding
 * of the confirm-password layout, keeping the other three sides at zero.
 */
package unnamed;

import com.welravia.mainapp.databinding.FragmentResetPasswordSaveNewPasswordBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PaddingAnimationListener extends Lambda implements Function1 {
    final FragmentResetPasswordSaveNewPasswordBinding binding;
    final ResetPasswordSaveNewPasswordFragment this$0;

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int paddingBottom) {
        // Skips the update when the fragment is no longer added, so a late animation value does
        // not touch a detached fragment's view.
        if (this.this$0.isAdded()) {
            this.binding.confirmNewPasswordLayout.setPadding(0, 0, 0, paddingBottom);
        }
    }

    PaddingAnimationListener(ResetPasswordSaveNewPasswordFragment resetPasswordSaveNewPasswordFragment, FragmentResetPasswordSaveNewPasswordBinding fragmentResetPasswordSaveNewPasswordBinding) {
        super(1);
        this.this$0 = resetPasswordSaveNewPasswordFragment;
        this.binding = fragmentResetPasswordSaveNewPasswordBinding;
    }
}
