package unnamed;

import java.util.List;

/**
 * One page of the postings search. Page numbers are zero-based.
 */
public final class PostingPage {
    private List<RemotePosting> items;
    private int pageNumber;
    private int totalPages;

    public final List<RemotePosting> getItems() {
        return this.items;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }
}
