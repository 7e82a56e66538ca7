/*
 * Zero-argument function reference that opens the camera on its target fragment through the static
 * callOpenCamera bridge; setupPhotoPicker hands it to the photo picker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class OpenCameraRef extends FunctionReference implements Function0 {
  @Override
  public Object invoke() {
      this.invokeNoArgs();
      return Unit.INSTANCE;
  }

  public final void invokeNoArgs() {
      PostingDetailsFragment.callOpenCamera((PostingDetailsFragment)this.receiver);
  }

  OpenCameraRef(Object target) {
    super(0, target, PostingDetailsFragment.class, "openCamera", "openCamera()V", 0);
  }
}
