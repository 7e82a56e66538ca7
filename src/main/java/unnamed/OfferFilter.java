package unnamed;

/**
 * The offers list's filter: one category, or every category when it is null.
 */
public final class OfferFilter {
    private final String category;

    public OfferFilter(String category) {
        this.category = category;
    }

    public final String getCategory() {
        return this.category;
    }
}
