/*
 * Static int helpers: an identity function, an equality test, and a companion whose getMinimum and
 * getMaximum forward to IntBounds.Companion, so both classes report the same bounds.
 */
package unnamed;

public final class IntMath {
    public static final Companion Companion = new Companion(null);

    public static int getIdentity(int i) {
        return i;
    }

    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getMinimum() {
            return IntBounds.Companion.getMinimum();
        }

        public final int getMaximum() {
            return IntBounds.Companion.getMaximum();
        }
    }
}
