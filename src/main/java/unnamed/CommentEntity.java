/*
 * A stored comment record built on SyncableEntity. The draft constructor copies the form fields
 * and sets the created flag. The posting's remote id and the sub-category ids are filled in
 * through setters, and the local id through assignLocalId.
 */
package unnamed;

import java.util.Date;

/**
 * A comment in the legacy store, filed under its posting and the posting's category by remote and local ids.
 */
public class CommentEntity extends SyncableEntity {
    private String postingRemoteId;
    private String postingLocalId;
    private String subCategoryRemoteId;
    private String subCategoryLocalId;
    private String title;
    private String text;
    private String posterName;
    private String posterEmail;
    private boolean isPublic;
    private Date date;

    /**
     * Leaves every field null or false.
     */
    public CommentEntity() {
    }

    /**
     * Fills only the draft's fields; postingRemoteId and both sub-category ids stay null until
     * their setters run.
     */
    public CommentEntity(CommentDraft draft) {
        this.postingLocalId = draft.getPostingLocalId();
        this.title = draft.getTitle();
        this.text = draft.getText();
        this.posterName = draft.getPosterName();
        this.posterEmail = draft.getPosterEmail();
        this.isPublic = draft.isPublic();
        this.date = draft.getDate();
        // Only this constructor sets SyncableEntity's created flag; the no-arg one leaves it
        // unchanged.
        setCreated(true);
    }

    /**
     * Delegates to SyncableEntity's setLocalId.
     */
    public void assignLocalId(String localId) { setLocalId(localId); }
    public String getPostingRemoteId() { return postingRemoteId; }
    public void setPostingRemoteId(String postingRemoteId) { this.postingRemoteId = postingRemoteId; }
    public String getPostingLocalId() { return postingLocalId; }
    public void setPostingLocalId(String postingLocalId) { this.postingLocalId = postingLocalId; }
    public String getSubCategoryRemoteId() { return subCategoryRemoteId; }
    public void setSubCategoryRemoteId(String subCategoryRemoteId) { this.subCategoryRemoteId = subCategoryRemoteId; }
    public String getSubCategoryLocalId() { return subCategoryLocalId; }
    public void setSubCategoryLocalId(String subCategoryLocalId) { this.subCategoryLocalId = subCategoryLocalId; }
    public String getTitle() { return title; }
    public String getText() { return text; }
    public String getPosterName() { return posterName; }
    public String getPosterEmail() { return posterEmail; }
    public boolean isPublic() { return isPublic; }
    public Date getDate() { return date; }
}
