/*
 * Gson fills a posting from the search response using the JSON keys named in the annotations.
 * Callers read it only through getters, since there are no setters. Keys missing from the response
 * leave reference fields null and the unit-number flag false. isApproved is the only value derived
 * rather than read directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;

/**
 * A posting as the search returns it.
 */
public final class RemotePosting {
    @SerializedName("id")
    private String id;
    /**
     * The JSON key categoryId is stored under categoryRemoteId. Renaming the field leaves the wire
     * format unchanged, but changing the annotation breaks parsing of that key.
     */
    @SerializedName("categoryId")
    private String categoryRemoteId;
    @SerializedName("guid")
    private String guid;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("price")
    private String price;
    @SerializedName("relatedWebLink")
    private String relatedWebLink;
    @SerializedName("posterName")
    private String posterName;
    @SerializedName("posterContactEmail")
    private String posterContactEmail;
    @SerializedName("posterUserId")
    private String posterUserId;
    @SerializedName("unitNumber")
    private String unitNumber;
    @SerializedName("isUnitNumberVisible")
    private boolean isUnitNumberVisible;
    /**
     * Gson turns the JSON string into a PostingStatus constant, and an unknown value leaves this
     * null. isApproved compares only against Unapproved, so a null status counts as approved.
     */
    @SerializedName("status")
    private PostingStatus status;
    @SerializedName("postedDate")
    private Date postedDate;
    @SerializedName("expirationDate")
    private Date expirationDate;
    @SerializedName("comments")
    private List<BLPostingComment> comments;
    @SerializedName("images")
    private List<UploadData> images;

    public final String getId() { return this.id; }
    public final String getCategoryRemoteId() { return this.categoryRemoteId; }
    public final String getGuid() { return this.guid; }
    public final String getTitle() { return this.title; }
    public final String getText() { return this.text; }
    public final String getPrice() { return this.price; }
    public final String getRelatedWebLink() { return this.relatedWebLink; }
    public final String getPosterName() { return this.posterName; }
    public final String getPosterContactEmail() { return this.posterContactEmail; }
    public final String getPosterUserId() { return this.posterUserId; }
    public final String getUnitNumber() { return this.unitNumber; }
    public final boolean isUnitNumberVisible() { return this.isUnitNumberVisible; }
    public final Date getPostedDate() { return this.postedDate; }
    public final Date getExpirationDate() { return this.expirationDate; }
    public final List<BLPostingComment> getComments() { return this.comments; }
    public final List<UploadData> getImages() { return this.images; }

    /** Unapproved postings wait for the building's moderation. */
    public final boolean isApproved() { return this.status != PostingStatus.Unapproved; }
}
