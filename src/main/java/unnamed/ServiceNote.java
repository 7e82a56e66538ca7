/*
 * Stores one note on a service request as a Realm record that Gson can also fill from server JSON.
 * The no-argument constructor leaves isCreated and isUpdated false, as for data read in. The
 * three-argument one sets isCreated and fills the body and both request links, and nothing checks
 * that either link is non-null. Both flags change afterwards only through setCreated and
 * setUpdated.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import io.realm.RealmObject;

/**
 * A note on a service request. One written on this device is flagged isCreated until the server
 * has it; it names its request by local id, and by remote id once the request has one.
 */
public class ServiceNote extends RealmObject {
    /**
     * The initializer runs for every new instance before any constructor body, so each note gets
     * its own random UUID string, and no method here changes it.
     */
    private String localId = UUID.randomUUID().toString();
    /**
     * Gson reads and writes this field under the JSON key id, so the server's id lands here and
     * never overwrites localId.
     */
    @SerializedName("id")
    private String remoteId;
    private String body;
    private String author;
    private String createdAt;
    private String serviceRequestRemoteId;
    private String serviceRequestLocalId;
    private String attachment;
    private boolean isCreated;
    private boolean isUpdated;

    public ServiceNote() {
    }

    public ServiceNote(String serviceRequestLocalId, String serviceRequestRemoteId, String body) {
        this.serviceRequestLocalId = serviceRequestLocalId;
        this.serviceRequestRemoteId = serviceRequestRemoteId;
        this.body = body;
        this.isCreated = true;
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

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final String getServiceRequestRemoteId() {
        return this.serviceRequestRemoteId;
    }

    public final void setServiceRequestRemoteId(String serviceRequestRemoteId) {
        this.serviceRequestRemoteId = serviceRequestRemoteId;
    }

    public final String getAttachment() {
        return this.attachment;
    }

    public final void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public final void setCreated(boolean created) {
        this.isCreated = created;
    }

    public final void setUpdated(boolean updated) {
        this.isUpdated = updated;
    }
}
