package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import io.realm.RealmObject;

/**
 * The resident's occupant profile with the services provider: the email requests are answered
 * at. A profile made on this device is flagged isCreated until the server has it, and isUpdated
 * while a change waits to be sent.
 */
public class OwnerInfo extends RealmObject {
    private String localId = UUID.randomUUID().toString();
    @SerializedName("id")
    private String remoteId;
    private String email;
    private boolean isCreated;
    private boolean isUpdated;

    public OwnerInfo() {
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setCreated(boolean created) {
        this.isCreated = created;
    }

    public final void setUpdated(boolean updated) {
        this.isUpdated = updated;
    }
}
