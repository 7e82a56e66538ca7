/*
 * Forwards each string it receives to postingSubjectDescriptionChanged on the target
 * PostingPresenter. The fragment attaches it to the description field's watcher, so each edit, and
 * each setDescription call, reaches the presenter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class SubjectDescriptionRef extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
  }

  public final void invoke(String value) {
      ((PostingPresenter)this.receiver).postingSubjectDescriptionChanged(value);
  }

  SubjectDescriptionRef(Object target) {
    super(1, target, PostingPresenter.class, "postingSubjectDescriptionChanged", "postingSubjectDescriptionChanged(Ljava/lang/String;)V", 0);
  }
}
