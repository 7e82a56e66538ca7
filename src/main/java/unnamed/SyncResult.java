package unnamed;

import java.util.List;

/**
 * Result of the legacy bulletin board sync: the category types, categories, comments and postings
 * fetched together. Each bit of the mask picks a default: 1 to 8 set the lists to null, 16 sets
 * isSuccess to true, 32 sets the error to null.
 */
public final class SyncResult extends BaseState {
    private final List types;
    private final List categories;
    private final List comments;
    private final List postings;

    public SyncResult(List types, List categories, List comments, List postings, boolean isSuccess, Throwable error) {
        super(isSuccess, error, null);
        this.types = types;
        this.categories = categories;
        this.comments = comments;
        this.postings = postings;
    }

    public SyncResult(List types, List categories, List comments, List postings, boolean isSuccess, Throwable error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : types, (mask & 2) != 0 ? null : categories, (mask & 4) != 0 ? null : comments,
                (mask & 8) != 0 ? null : postings, (mask & 16) != 0 ? true : isSuccess, (mask & 32) != 0 ? null : error);
    }

    public final List getTypes() {
        return this.types;
    }

    public final List getCategories() {
        return this.categories;
    }

    public final List getComments() {
        return this.comments;
    }

    public final List getPostings() {
        return this.postings;
    }
}
