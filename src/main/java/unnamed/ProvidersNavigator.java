package unnamed;

/**
 * Where the local businesses screens go: one business's details.
 */
public interface ProvidersNavigator {
    void showProviderDetail(String providerId);
}
