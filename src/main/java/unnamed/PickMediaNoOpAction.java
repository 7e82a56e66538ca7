/*
 * Singleton Function0 used as the permission dialog's confirm action after a media request;
 * invoking it only returns Unit.
 */
package unnamed;

import kotlin.Unit;

final class PickMediaNoOpAction extends Lambda implements Function0 {
   public static final PickMediaNoOpAction INSTANCE = new PickMediaNoOpAction();

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }

   PickMediaNoOpAction() {
      super(0);
   }
}
