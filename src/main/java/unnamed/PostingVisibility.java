package unnamed;

/**
 * Who may see a new posting; sent by name as the posting's postLocation.
 */
public enum PostingVisibility {
    Public
}
