/*
 * Singleton Function0 used as the permission dialog's confirm action after a document request;
 * invoking it does nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;

final class PickDocumentNoOpAction extends Lambda implements Function0 {
   public static final PickDocumentNoOpAction INSTANCE = new PickDocumentNoOpAction();

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }

   PickDocumentNoOpAction() {
      super(0);
   }
}
