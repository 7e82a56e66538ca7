/*
 * Zero-argument function bound to a RepairRequestFormFragment. Invoking it runs openCamera through
 * the static accessor and returns Unit. setupPhotoPicker passes it to attachPhotoPicker as the
 * second callback.
 */
package unnamed;

import kotlin.Unit;

// Function reference to openCamera()
final class RepairRequestFormFragment$setupPhotoPicker$2 extends FunctionReferenceImpl implements Function0 {
    RepairRequestFormFragment$setupPhotoPicker$2(Object target) {
        super(0, target, RepairRequestFormFragment.class, "openCamera", "openCamera()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        RepairRequestFormFragment.access$openCamera((RepairRequestFormFragment) receiver);
    }
}
