package unnamed;

import kotlin.Unit;

/**
 * Confirm action for the document permission dialog. Invoking it has no effect.
 */
final class PickDocumentNoOpAction extends qq4 implements te3 {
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
