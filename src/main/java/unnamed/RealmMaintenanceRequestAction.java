/*
 * Maps one entry of a repair request's activity log for Realm and the request service. The
 * constructor takes a locally written action and the local id of its request, stamps the posting
 * time and flags the entry as created. The server's request id, createdBy and details come in
 * later through the setters.
 */
package unnamed;

import com.welravia.mainapp.requests.model.MaintenanceRequestAction;

/**
 * An entry of a repair request's activity log. An entry made here starts flagged as created; the
 * server sets the request's status to its statusId when it stores it.
 */
public class RealmMaintenanceRequestAction extends SyncableEntity {
    private String uuid;
    /**
     * The server's id of the request. requestLocalId links the entry to the locally stored
     * request, and it is the only link the constructor fills.
     */
    private String requestId;
    private String requestLocalId;
    private String actionType;
    private String datePosted;
    private String notes;
    private String comment;
    private String createdBy;
    private String details;
    private String title;
    /**
     * Boxed and copied as is from the action, so it may be null.
     */
    private Integer statusId;

    /**
     * Public no-argument constructor that Realm needs.
     */
    public RealmMaintenanceRequestAction() {
    }

    public RealmMaintenanceRequestAction(String requestLocalId, MaintenanceRequestAction action) {
        // The created flag is written through SyncableEntity's accessor, as setCreated below
        // shows.
        setCreated(true);
        this.requestLocalId = requestLocalId;
        this.actionType = action.getActionType();
        // The posting time is taken now, as an ISO-8601 UTC string, not from the action.
        this.datePosted = java.time.Instant.now().toString();
        this.notes = action.getNotes();
        this.comment = action.getComment();
        this.title = action.getTitle();
        this.statusId = action.getStatusId();
    }

    public final void setCreated(boolean created) {
        realmSet$isCreated(created);
    }

    public final void setRemoteId(String remoteId) {
        realmSet$remoteId(remoteId);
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

    public final void setRequestLocalId(String requestLocalId) {
        this.requestLocalId = requestLocalId;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public final String getDatePosted() {
        return this.datePosted;
    }

    public final void setDatePosted(String datePosted) {
        this.datePosted = datePosted;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final String getComment() {
        return this.comment;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final String getDetails() {
        return this.details;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final Integer getStatusId() {
        return this.statusId;
    }

    public final void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }
}
