package unnamed;

import java.util.List;

/**
 * Result of the bulletin board's sync for beta users: the category types, categories and postings fetched together
 * and whether the user is in the beta. Each bit of the mask picks a default: 1 to 8 set the lists to null (bit 1
 * isGuidInBeta false), 16 sets isSuccess to true, 32 sets the error to null.
 */
public final class LoadState extends BaseState {
    private final boolean isGuidInBeta;
    private final List types;
    private final List categories;
    private final List postings;

    public LoadState(boolean isGuidInBeta, List types, List categories, List postings, boolean isSuccess, Throwable error) {
        super(isSuccess, error, null);
        this.isGuidInBeta = isGuidInBeta;
        this.types = types;
        this.categories = categories;
        this.postings = postings;
    }

    public LoadState(boolean isGuidInBeta, List types, List categories, List postings, boolean isSuccess, Throwable error,
                     int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && isGuidInBeta, (mask & 2) != 0 ? null : types, (mask & 4) != 0 ? null : categories,
                (mask & 8) != 0 ? null : postings, (mask & 16) != 0 || isSuccess, (mask & 32) != 0 ? null : error);
    }

    public final boolean isGuidInBeta() { return isGuidInBeta; }
    public final List getTypes() { return types; }
    public final List getCategories() { return categories; }
    public final List getPostings() { return postings; }
}
