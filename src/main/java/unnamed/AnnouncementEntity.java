package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import java.util.UUID;

/**
 * A stored announcement of the current building, as the content service sends it: its title and
 * text and the days it runs (ISO dates, so they sort as text).
 */
public class AnnouncementEntity extends RealmObject implements SyncableEntity2 {
    private String localId = UUID.randomUUID().toString();
    @SerializedName("id")
    private String remoteId;
    private boolean isCreated;
    private boolean isUpdated;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    @Override
    public String getLocalId() {
        return localId;
    }

    @Override
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @Override
    public String getRemoteId() {
        return remoteId;
    }

    @Override
    public String getRemoteEntityIdentifier() {
        return SyncableEntity2.DefaultImpls.getRemoteEntityIdentifier(this);
    }

    @Override
    public boolean isUpdated() {
        return isUpdated;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
