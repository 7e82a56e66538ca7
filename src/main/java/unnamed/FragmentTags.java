package unnamed;

/** The tag the new-comment screen adds its fragment under. */
public final class FragmentTags {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return "new_comment_fragment";
        }
    }
}
