package unnamed;

/**
 * Posting states a search may ask for; sent by name.
 */
public enum PostingStatus {
    Current,
    Unapproved
}
