/*
 * Singleton String supplier held in the nested holder class a. Its get and b both return ts6.d
 * applied to rt2.a().
 */
package unnamed;

public final class st2 implements yw2<String> {
   public static st2 a() {
      return st2.a.a;
   }

   public static String b() {
      return ts6.d(rt2.a());
   }

   @Override
   public String get() {
      return b();
   }

   private static final class a {
      private static final st2 a = new st2();
   }
}
