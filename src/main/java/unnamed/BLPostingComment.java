/*
 * Copies a comment draft into a stored comment row. Gson reads and writes the email under its own
 * key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * A stored comment of a posting; a created one (uuid set) waits for the next sync to be sent.
 */
public class BLPostingComment extends SyncableEntity {
    private String uuid;
    private String title;
    private String text;
    private String posterName;
    /**
     * Gson maps this field to "posterContactEmail" in JSON, not to its field name.
     */
    @SerializedName("posterContactEmail")
    private String posterEmail;
    private boolean isPublic;
    private Date date;

    public BLPostingComment() {
    }

    /**
     * Only the draft's fields are copied. uuid stays null until setUuid, and the SyncableEntity
     * fields keep their defaults.
     */
    public BLPostingComment(CommentDraft draft) {
        this.title = draft.getTitle();
        this.text = draft.getText();
        this.posterName = draft.getPosterName();
        this.posterEmail = draft.getPosterEmail();
        this.isPublic = draft.isPublic();
        this.date = draft.getDate();
    }

    /**
     * Returns the uuid field under the name getGuid.
     */
    public String getGuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getTitle() { return title; }
    public String getText() { return text; }
    public String getPosterName() { return posterName; }
    public String getPosterEmail() { return posterEmail; }
    public boolean isPublic() { return isPublic; }
    public Date getDate() { return date; }
}
