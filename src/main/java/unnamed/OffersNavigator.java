package unnamed;

/**
 * Where the offers screens go: one offer's details.
 */
public interface OffersNavigator {
    void showOfferDetail(String offerId, String providerId);
}
