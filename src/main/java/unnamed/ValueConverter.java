package unnamed;

/**
 * Converts values between the app's stored form and the form the server takes.
 */
public final class ValueConverter {
    public static final Companion Companion = new Companion(null);

    private ValueConverter() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The work type a request is sent with, from its category's work type id: the id's decimal
         * form, as the app holds no names of its own for work types.
         */
        public final String toName(int value) {
            return String.valueOf(value);
        }
    }
}
