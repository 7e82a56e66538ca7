package unnamed;

/**
 * The icon of a bulletin board category type, from the type's server id.
 */
public final class CategoryTypeParser {
    public static final Companion Companion = new Companion(null);

    private CategoryTypeParser() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The postings service's type ids; 0 (no icon) for every type, as the app's resources hold no
         * category type icons.
         */
        public final int parse(String remoteId) {
            return 0;
        }

        /**
         * The legacy service's type ids; 0 (no icon) for every type, as for parse.
         */
        public final int parseLegacy(String remoteId) {
            return 0;
        }
    }
}
