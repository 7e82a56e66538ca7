/*
 * Keeps state codes as plain ints with no wrapper object. The static initializer stores 1 through
 * 4 by passing each through fromValue. Getters expose states one, two and four, and Companion
 * forwards to those getters, so callers can reach them either way. isSame compares two codes.
 */
package unnamed;

public final class StateCodes {
    public static final Companion Companion = new Companion(null);
    private static final int stateFour;
    private static final int stateOne;
    private static final int stateThree;
    private static final int stateTwo;

    static {
        stateOne = fromValue(1);
        stateTwo = fromValue(2);
        stateThree = fromValue(3);
        stateFour = fromValue(4);
    }

    public static final int getStateOne() {
        return stateOne;
    }

    public static final int getStateTwo() {
        return stateTwo;
    }

    public static final int getStateFour() {
        return stateFour;
    }

    // Wraps a raw value as a state code; the code is the value itself.
    public static int fromValue(int value) {
        return value;
    }

    /**
     * Codes are bare ints, so this is plain equality; getStateTwo() and fromValue(2) both give 2
     * and match.
     */
    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The ConstructorMarker overload is what the Companion field initializer calls, passing
         * null.
         */
        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }

        public final int getStateOne() {
            return StateCodes.getStateOne();
        }

        public final int getStateTwo() {
            return StateCodes.getStateTwo();
        }

        public final int getStateFour() {
            return StateCodes.getStateFour();
        }
    }
}
