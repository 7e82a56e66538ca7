package unnamed;

/** Opens the screen that adds a comment to a posting. */
public interface PostingCommentsView {
    void openNewComment(String postingId);
}
