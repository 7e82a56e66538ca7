/*
 * Forwards each string it receives to postingSubjectTitleChanged on the target PostingPresenter.
 * The fragment attaches it to the title field's watcher, so each edit, including setTitleText,
 * reaches the presenter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class SubjectTitleRef extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
  }

  public final void invoke(String value) {
      ((PostingPresenter)this.receiver).postingSubjectTitleChanged(value);
  }

  SubjectTitleRef(Object target) {
    super(1, target, PostingPresenter.class, "postingSubjectTitleChanged", "postingSubjectTitleChanged(Ljava/lang/String;)V", 0);
  }
}
