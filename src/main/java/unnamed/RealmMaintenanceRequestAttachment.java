/*
 * Maps one photo of a repair request for Realm and the request service. The constructor keeps a
 * locally made attachment's local id and image URL and flags it as created. The request's server
 * id, the uuid and the Base64 data are set later through the setters.
 */
package unnamed;

import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;

/**
 * A photo of a repair request: the image's URL (a local file until it is uploaded, then the
 * server's), or its Base64 imageData while an upload carries it.
 */
public class RealmMaintenanceRequestAttachment extends SyncableEntity {
    private String uuid;
    private String requestId;
    private String imageUrl;
    /**
     * Only written in this class; no getter here exposes it.
     */
    private String imageData;
    /**
     * A field of this class, unlike the created and updated flags, which live in SyncableEntity.
     */
    private boolean isDeleted;

    public RealmMaintenanceRequestAttachment() {
    }

    public RealmMaintenanceRequestAttachment(MaintenanceRequestAttachment attachment) {
        setLocalId(attachment.getLocalId());
        setCreated(true);
        this.imageUrl = attachment.getImageUrl();
    }

    /**
     * Reads the inherited created flag through its accessor, the same way setCreated writes it.
     */
    public final boolean isCreated() {
        return realmGet$isCreated();
    }

    public final void setCreated(boolean created) {
        realmSet$isCreated(created);
    }

    public final void setUpdated(boolean updated) {
        realmSet$isUpdated(updated);
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }

    public final void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }
}
