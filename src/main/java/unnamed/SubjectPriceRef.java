/*
 * Forwards each string it receives to postingSubjectPriceChanged on the target PostingPresenter.
 * The fragment attaches it to the price field's watcher, so each edit, including setPriceGroup's
 * text, reaches the presenter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class SubjectPriceRef extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
  }

  public final void invoke(String value) {
      ((PostingPresenter)this.receiver).postingSubjectPriceChanged(value);
  }

  SubjectPriceRef(Object target) {
    super(1, target, PostingPresenter.class, "postingSubjectPriceChanged", "postingSubjectPriceChanged(Ljava/lang/String;)V", 0);
  }
}
