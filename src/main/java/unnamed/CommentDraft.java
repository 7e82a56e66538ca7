/*
 * Immutable holder for the fields of a comment being written for the posting with postingLocalId.
 * CommentEntity's draft constructor copies every field into a stored record.
 */
package unnamed;

import java.util.Date;

/**
 * A comment written on the new-comment screen for the posting with postingLocalId.
 */
public final class CommentDraft {
    private final String postingLocalId;
    private final String title;
    private final String text;
    private final String posterName;
    private final String posterEmail;
    private final boolean isPublic;
    /**
     * The Date reference is stored as passed, and getDate returns that same object.
     */
    private final Date date;

    public CommentDraft(String postingLocalId, String title, String text, String posterName, String posterEmail,
                        boolean isPublic, Date date) {
        this.postingLocalId = postingLocalId;
        this.title = title;
        this.text = text;
        this.posterName = posterName;
        this.posterEmail = posterEmail;
        this.isPublic = isPublic;
        this.date = date;
    }

    public String getPostingLocalId() { return postingLocalId; }
    public String getTitle() { return title; }
    public String getText() { return text; }
    public String getPosterName() { return posterName; }
    public String getPosterEmail() { return posterEmail; }
    public boolean isPublic() { return isPublic; }
    public Date getDate() { return date; }
}
