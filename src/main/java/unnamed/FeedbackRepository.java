package unnamed;

/**
 * Holds the environment configuration of the legacy web services, set from the developer settings.
 */
public final class FeedbackRepository {
    public static final FeedbackRepository INSTANCE = new FeedbackRepository();
    public static final Companion Companion = new Companion(null);
    private BaseEnvironmentConfig config;

    private FeedbackRepository() {
    }

    public final BaseEnvironmentConfig getConfig() {
        return this.config;
    }

    public final void setConfig(EnvironmentConfig config) {
        this.config = config;
    }

    /**
     * The legacy web services are in use once they have a configuration.
     */
    public final boolean isEnabled() {
        return this.config != null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final FeedbackRepository getInstance() {
            return FeedbackRepository.INSTANCE;
        }
    }
}
