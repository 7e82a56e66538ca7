package unnamed;

import java.util.List;

/**
 * Search criteria for the postings search. Null criteria are left out of the JSON body.
 */
public final class PostingSearchRequest {
    private final List<PostingStatus> statuses;
    private final List<String> categoryIds;
    private final String searchText;
    private final boolean myPostingsOnly;
    private final String categoryTypeId;

    public PostingSearchRequest(List<PostingStatus> statuses, List<String> categoryIds, String searchText, boolean myPostingsOnly, String categoryTypeId) {
        this.statuses = statuses;
        this.categoryIds = categoryIds;
        this.searchText = searchText;
        this.myPostingsOnly = myPostingsOnly;
        this.categoryTypeId = categoryTypeId;
    }

    // Bits 1 through 16 each pick the default for one parameter, in declaration order.
    public PostingSearchRequest(List<PostingStatus> statuses, List<String> categoryIds, String searchText, boolean myPostingsOnly, String categoryTypeId, int flags, DefaultConstructorMarker marker) {
        this(
                (flags & 1) != 0 ? null : statuses,
                (flags & 2) != 0 ? null : categoryIds,
                (flags & 4) != 0 ? null : searchText,
                (flags & 8) != 0 ? false : myPostingsOnly,
                (flags & 16) != 0 ? null : categoryTypeId
        );
    }
}
