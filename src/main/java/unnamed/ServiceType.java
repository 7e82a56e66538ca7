package unnamed;

/**
 * The services a list or a branch belongs to: the legacy web services, and the businesses and
 * offers of the services-and-offers API.
 */
public enum ServiceType {
    WEBSERVICES,
    BUSINESSES,
    OFFERS
}
