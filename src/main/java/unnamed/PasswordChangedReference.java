/*
 * Bound reference to the presenter's onNewPasswordChanged. The base class stores the receiver
 * given to the constructor, and each invoked String is forwarded to that receiver, with Unit
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PasswordChangedReference extends FunctionReferenceImpl implements Function1 {
    PasswordChangedReference(Object obj) {
        super(1, obj, ResetPasswordSaveNewPasswordPresenter.class, "onNewPasswordChanged", "onNewPasswordChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        ((ResetPasswordSaveNewPasswordPresenter) this.receiver).onNewPasswordChanged(str);
    }
}
