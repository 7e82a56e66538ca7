package unnamed;

/**
 * The environment and branch a group of services is configured for.
 */
public abstract class BaseEnvironmentConfig {
    private final Environment environment;
    private final Branch branch;

    protected BaseEnvironmentConfig(Environment environment, Branch branch) {
        this.environment = environment;
        this.branch = branch;
    }

    public final Environment getEnvironment() {
        return this.environment;
    }

    public final Branch getBranch() {
        return this.branch;
    }
}
