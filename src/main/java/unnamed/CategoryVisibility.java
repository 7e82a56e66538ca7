package unnamed;

/**
 * Who sees the postings of a bulletin board category.
 */
public enum CategoryVisibility {
    RESIDENT_AND_STUFF
}
