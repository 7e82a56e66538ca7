/*
 * Function reference bound to a BulletinBoardView that passes each boolean network state to its
 * updateNetworkState; the Object overload unboxes the value, so a null throws, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NetworkStateForwarder extends FunctionReferenceImpl implements Function1 {
    NetworkStateForwarder(Object receiver) {
        super(1, receiver, BulletinBoardView.class, "updateNetworkState", "updateNetworkState(Z)V", 0);
    }

    public final void invoke(boolean p0) {
        ((BulletinBoardView)this.receiver).updateNetworkState(p0);
    }

    @Override
    public Object invoke(Object value) {
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
