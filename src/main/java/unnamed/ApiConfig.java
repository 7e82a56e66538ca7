package unnamed;

/**
 * The environment and branch the app's APIs are configured for, set from the developer settings.
 * Every service's base URL passes through baseUrl, so a local stand-in server set in the developer
 * settings takes the place of every host.
 */
public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();
    private Environment environment = Environment.LIVE;
    private Branch branch;

    private ApiConfig() {
    }

    public final Environment getEnvironment() {
        return this.environment;
    }

    public final Branch getBranch() {
        return this.branch;
    }

    public final void configure(Environment environment, Branch branch) {
        this.environment = environment;
        this.branch = branch;
    }

    /**
     * Bit 1 of the mask takes the default environment (LIVE), bit 2 the default branch (none).
     */
    public static void configure$default(ApiConfig config, Environment environment, Branch branch, int mask, Object marker) {
        config.configure((mask & 1) != 0 ? Environment.LIVE : environment, (mask & 2) != 0 ? null : branch);
    }

    public final EnvironmentConfig getEnvironmentConfig() {
        return new EnvironmentConfig(this.environment, this.branch);
    }

    /**
     * The base URL a service uses: its own host, or the local stand-in server when the developer
     * settings name one.
     */
    public final String baseUrl(String remoteBaseUrl) {
        Integer localServerPort = DevSettingsStore.INSTANCE.localServerPort();
        return localServerPort == null ? remoteBaseUrl : "http://localhost:" + localServerPort + "/";
    }
}
