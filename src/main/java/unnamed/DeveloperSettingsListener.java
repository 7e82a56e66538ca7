package unnamed;

/**
 * What the developer settings list reports back to its screen.
 */
public interface DeveloperSettingsListener {
    void onEnvironmentChanged(Environment environment);

    /**
     * The branch is selected for its service type.
     */
    void onBranchChanged(Branch branch, ServiceType serviceType);

    /**
     * The branch is removed from the list of its service type (the fragment's implementation does that under
     * this name).
     */
    void onBranchUpdated(Branch branch, ServiceType serviceType);

    /**
     * A new branch is added to the list of its service type and selected (the fragment's implementation does that
     * under this name).
     */
    void onBranchDeleted(Branch branch, ServiceType serviceType);

    void onSyncToggled(boolean isSyncEnabled);

    void crashForTesting();
}
