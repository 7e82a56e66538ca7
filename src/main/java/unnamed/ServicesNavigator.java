package unnamed;

/**
 * Where the services screens go: a service, its provider.
 */
public interface ServicesNavigator {
    void openServiceDetail(String serviceId, String providerId);

    void openProviderDetail(String providerId, String serviceId);
}
