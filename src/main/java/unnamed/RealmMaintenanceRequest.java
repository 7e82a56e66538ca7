/*
 * Maps a repair request between the app's MaintenanceRequest, the request service and Realm. The
 * constructor copies a locally made request: it turns the category into a local id and the urgency
 * and status enums into their integer values, then stamps the creation time. Sync fields such as
 * the server-side categoryId, the uuid and the work type are filled later through the setters. The
 * created and updated flags live in SyncableEntity.
 */
package unnamed;

import com.welravia.mainapp.requests.model.MaintenanceRequest;
import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;
import com.welravia.mainapp.requests.model.RequestStatus;
import com.welravia.mainapp.requests.model.Urgency;

import io.realm.RealmList;

/**
 * A repair (maintenance) request as the request service sends and takes it and Realm stores it.
 * A request made here starts flagged as created, so the create sync uploads it.
 */
public class RealmMaintenanceRequest extends SyncableEntity {
    private String uuid;
    private String targetId;
    /**
     * The server's category id. categoryLocalId points at the locally stored category, and the
     * constructor fills only that one.
     */
    private String categoryId;
    private String categoryLocalId;
    private String workType;
    private String description;
    /**
     * The integer value of the Urgency enum, or null when the request had none.
     */
    private Integer urgency;
    private String phoneNumber;
    private String accessInstructions;
    private String entryNotes;
    private String location;
    /**
     * Likewise the integer value of RequestStatus, or null.
     */
    private Integer status;
    private String statusDescription;
    private String closeDate;
    private String createDate;
    /**
     * On an object built by either constructor here, this stays null until setAttachments is
     * called, because the request's attachments are not copied.
     */
    private RealmList<RealmMaintenanceRequestAttachment> attachments;

    /**
     * Public no-argument constructor that Realm needs.
     */
    public RealmMaintenanceRequest() {
    }

    public RealmMaintenanceRequest(MaintenanceRequest request) {
        // Keeps the request's own local id rather than making a new one.
        setLocalId(request.getLocalId());
        setCreated(true);
        MaintenanceRequestCategory category = request.getCategory();
        // A request without a category stores null here.
        this.categoryLocalId = category != null ? category.getLocalId() : null;
        this.description = request.getDescription();
        Urgency urgency = request.getUrgency();
        this.urgency = urgency != null ? urgency.getValue() : null;
        this.phoneNumber = request.getPhoneNumber();
        this.accessInstructions = request.getAccessInstructions();
        this.entryNotes = request.getEntryNotes();
        this.location = request.getLocation();
        RequestStatus status = request.getStatus();
        this.status = status != null ? status.getValue() : null;
        this.closeDate = request.getCloseDate();
        // The creation time is taken now, not from the request, as an ISO-8601 UTC string ending
        // in Z.
        this.createDate = java.time.Instant.now().toString();
    }

    /**
     * The flags live in SyncableEntity, so they are written through its realmSet$ accessors rather
     * than through a field here.
     */
    public final void setCreated(boolean created) {
        realmSet$isCreated(created);
    }

    public final void setUpdated(boolean updated) {
        realmSet$isUpdated(updated);
    }

    public final void setRemoteId(String remoteId) {
        realmSet$remoteId(remoteId);
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Read-only here: nothing in this class sets targetId.
     */
    public final String getTargetId() {
        return this.targetId;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final String getCategoryLocalId() {
        return this.categoryLocalId;
    }

    public final void setCategoryLocalId(String categoryLocalId) {
        this.categoryLocalId = categoryLocalId;
    }

    public final void setWorkType(String workType) {
        this.workType = workType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final Integer getUrgency() {
        return this.urgency;
    }

    public final void setUrgency(Integer urgency) {
        this.urgency = urgency;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getAccessInstructions() {
        return this.accessInstructions;
    }

    public final void setAccessInstructions(String accessInstructions) {
        this.accessInstructions = accessInstructions;
    }

    public final String getEntryNotes() {
        return this.entryNotes;
    }

    public final void setEntryNotes(String entryNotes) {
        this.entryNotes = entryNotes;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final String getCloseDate() {
        return this.closeDate;
    }

    public final void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public final RealmList<RealmMaintenanceRequestAttachment> getAttachments() {
        return this.attachments;
    }

    public final void setAttachments(RealmList<RealmMaintenanceRequestAttachment> attachments) {
        this.attachments = attachments;
    }
}
