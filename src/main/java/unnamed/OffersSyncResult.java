package unnamed;

import java.util.List;

/**
 * The result of one sync step of the services and offers. The mask constructor takes Kotlin's
 * defaults: nothing fetched, success, no error.
 */
public final class OffersSyncResult extends BaseState {
    private final List<Offer> offers;

    public OffersSyncResult(List<Offer> offers, boolean isSuccessful, Throwable error) {
        super(isSuccessful, error, null);
        this.offers = offers;
    }

    public OffersSyncResult(List<? extends Offer> offers, boolean isSuccessful, Throwable error, int mask,
                            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : (List<Offer>) offers, (mask & 2) != 0 ? true : isSuccessful, (mask & 4) != 0 ? null : error);
    }

    public final List<Offer> getOffers() {
        return this.offers;
    }
}
