package unnamed;

/**
 * An environment and branch; by default the live environment without a branch.
 */
public final class EnvironmentConfig extends BaseEnvironmentConfig {
    public EnvironmentConfig(Environment environment, Branch branch) {
        super(environment, branch);
    }

    /**
     * Bit 1 of the mask takes the default environment (LIVE), bit 2 the default branch (none).
     */
    public EnvironmentConfig(Environment environment, Branch branch, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Environment.LIVE : environment, (mask & 2) != 0 ? null : branch);
    }
}
