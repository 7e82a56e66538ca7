package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * One stored event of the building's calendar, with the signed-in resident's RSVP; isUpdated marks
 * an RSVP not yet sent.
 */
public class CalendarEvent extends RealmObject {
    private String localId = UUID.randomUUID().toString();
    @SerializedName("id")
    private String remoteId;
    private boolean isUpdated;
    @SerializedName("communityId")
    private String communityId;
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("startUtc")
    private Date startUtc;
    @SerializedName("endUtc")
    private Date endUtc;
    /** Going or NotGoing; null before the resident answers. */
    @SerializedName("rsvp")
    private String rsvp;

    public final String getLocalId() {
        return localId;
    }

    public final String getRemoteId() {
        return remoteId;
    }

    public final boolean isUpdated() {
        return isUpdated;
    }

    public final String getCommunityId() {
        return communityId;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final Date getStartUtc() {
        return startUtc;
    }

    public final String getRsvp() {
        return rsvp;
    }

    /** A new answer, to be sent by the RSVP worker. */
    public final void setRsvp(String rsvp) {
        this.rsvp = rsvp;
        this.isUpdated = true;
    }
}
