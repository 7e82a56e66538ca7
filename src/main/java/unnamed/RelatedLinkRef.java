/*
 * Forwards each string it receives to postingRelatedWebLinkChanged on the target PostingPresenter.
 * The fragment attaches it to the related-link field's watcher, so each edit of that field reaches
 * the presenter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class RelatedLinkRef extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
  }

  public final void invoke(String value) {
      ((PostingPresenter)this.receiver).postingRelatedWebLinkChanged(value);
  }

  RelatedLinkRef(Object target) {
    super(1, target, PostingPresenter.class, "postingRelatedWebLinkChanged", "postingRelatedWebLinkChanged(Ljava/lang/String;)V", 0);
  }
}
