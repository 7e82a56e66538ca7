package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.UUID;

/**
 * One stored category of the building's calendar: its name and the colours its events show in.
 */
public class CalendarCategoryRecord extends RealmObject {
    private String localId = UUID.randomUUID().toString();
    @SerializedName("id")
    private String remoteId;
    @SerializedName("name")
    private String name;
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("borderColor")
    private String borderColor;

    public final String getRemoteId() {
        return remoteId;
    }

    public final String getName() {
        return name;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }
}
