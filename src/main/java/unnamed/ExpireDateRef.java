/*
 * Forwards each string it receives to postingExpireDateChanged on the PostingPresenter given as
 * target. The constructor arguments supply the reference's arity, name and JVM signature; the
 * fragment attaches it to the duration field's text watcher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class ExpireDateRef extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
  }

  public final void invoke(String value) {
      ((PostingPresenter)this.receiver).postingExpireDateChanged(value);
  }

  ExpireDateRef(Object target) {
    super(1, target, PostingPresenter.class, "postingExpireDateChanged", "postingExpireDateChanged(Ljava/lang/String;)V", 0);
  }
}
