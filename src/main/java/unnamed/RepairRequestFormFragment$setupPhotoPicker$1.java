/*
 * Zero-argument function bound to a RepairRequestFormFragment. Invoking it calls the fragment's
 * openPhotoLibrary through the static accessor and returns Unit. setupPhotoPicker passes it as the
 * first callback to attachPhotoPicker.
 */
package unnamed;

import kotlin.Unit;

// Function reference to openPhotoLibrary()
final class RepairRequestFormFragment$setupPhotoPicker$1 extends FunctionReferenceImpl implements Function0 {
    RepairRequestFormFragment$setupPhotoPicker$1(Object target) {
        super(0, target, RepairRequestFormFragment.class, "openPhotoLibrary", "openPhotoLibrary()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        RepairRequestFormFragment.access$openPhotoLibrary((RepairRequestFormFragment) receiver);
    }
}
