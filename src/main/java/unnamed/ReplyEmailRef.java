/*
 * Forwards each string it receives to postingReplyEmailChanged on the target PostingPresenter. The
 * fragment attaches it to the reply-email field's watcher, so each edit of that field reaches the
 * presenter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class ReplyEmailRef extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
  }

  public final void invoke(String value) {
      ((PostingPresenter)this.receiver).postingReplyEmailChanged(value);
  }

  ReplyEmailRef(Object target) {
    super(1, target, PostingPresenter.class, "postingReplyEmailChanged", "postingReplyEmailChanged(Ljava/lang/String;)V", 0);
  }
}
