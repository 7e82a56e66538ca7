/*
 * Carries one posting update as JSON: Gson writes each field under its SerializedName key, and the
 * constructor only stores its arguments. Contact details go with a single visibility flag, and
 * photos go only as their ids.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;

/**
 * The body of a posting update: its category, texts, contact details and the ids of the photos it keeps.
 */
public final class BulletinRequest {
    @SerializedName("categoryId")
    private final String categoryId;
    @SerializedName("title")
    private final String title;
    /**
     * The description goes out under the key text.
     */
    @SerializedName("text")
    private final String text;
    @SerializedName("location")
    private final String location;
    @SerializedName("posterName")
    private final String posterName;
    @SerializedName("expirationDate")
    private final Date expirationDate;
    @SerializedName("posterContactEmail")
    private final String posterContactEmail;
    @SerializedName("posterContactPhone")
    private final String posterContactPhone;
    /**
     * One flag covers both email and phone, unlike BulletinPosting's separate showEmail and
     * showPhone.
     */
    @SerializedName("showContactInfo")
    private final boolean showContactInfo;
    /**
     * Ids only; the images themselves are not part of this body.
     */
    @SerializedName("imageIds")
    private final List<String> imageIds;

    public BulletinRequest(String categoryId, String title, String text, String location, String posterName,
                           Date expirationDate, String posterContactEmail, String posterContactPhone,
                           boolean showContactInfo, List<String> imageIds) {
        this.categoryId = categoryId;
        this.title = title;
        this.text = text;
        this.location = location;
        this.posterName = posterName;
        this.expirationDate = expirationDate;
        this.posterContactEmail = posterContactEmail;
        this.posterContactPhone = posterContactPhone;
        this.showContactInfo = showContactInfo;
        this.imageIds = imageIds;
    }
}
