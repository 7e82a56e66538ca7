package unnamed;

/**
 * Confirm action for the media permission dialog. Invoking it has no effect.
 */
final class PickMediaNoOpAction extends qq4 implements te3 {
   public static final PickMediaNoOpAction INSTANCE = new PickMediaNoOpAction();

   @Override
   public Object invoke() {
      this.doNothing();
      return jo9.a;
   }

   public final void doNothing() {
   }

   PickMediaNoOpAction() {
      super(0);
   }
}
