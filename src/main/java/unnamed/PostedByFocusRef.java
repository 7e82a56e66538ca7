/*
 * Forwards focus changes, unboxed from Boolean, to postedByFocusChanged on the target
 * PostingPresenter. The fragment installs it as the posted-by field's focus callback through
 * bindFocusHeader.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class PostedByFocusRef extends FunctionReference implements Function1 {
    @Override
  public Object invoke(Object value) {
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
  }

  public final void invoke(boolean hasFocus) {
      ((PostingPresenter)this.receiver).postedByFocusChanged(hasFocus);
  }

  PostedByFocusRef(Object target) {
    super(1, target, PostingPresenter.class, "postedByFocusChanged", "postedByFocusChanged(Z)V", 0);
  }
}
