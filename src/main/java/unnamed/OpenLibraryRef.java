/*
 * Zero-argument function reference that opens the photo library on its target fragment through the
 * static callOpenPhotoLibrary bridge; setupPhotoPicker hands it to the photo picker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class OpenLibraryRef extends FunctionReference implements Function0 {
  @Override
  public Object invoke() {
      this.invokeNoArgs();
      return Unit.INSTANCE;
  }

  public final void invokeNoArgs() {
      PostingDetailsFragment.callOpenPhotoLibrary((PostingDetailsFragment)this.receiver);
  }

  OpenLibraryRef(Object target) {
    super(0, target, PostingDetailsFragment.class, "openPhotoLibrary", "openPhotoLibrary()V", 0);
  }
}
