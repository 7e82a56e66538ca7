package unnamed;

/**
 * The host environments of the app's own APIs; each one's name ends the API's host label.
 */
public enum ApiEnvironment {
    LIVE("live"),
    UAT("uat"),
    DEV("dev");

    private final String env;

    ApiEnvironment(String env) {
        this.env = env;
    }

    public final String getEnv() {
        return this.env;
    }
}
