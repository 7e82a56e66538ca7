/*
 * Keeps one service request as a Realm record whose remoteId Gson fills from the JSON key id. The
 * six-argument constructor builds a request made on this device: it puts the chosen service's id
 * and name in category and subject and the provider's name in assignee. It also creates a fresh
 * RequestOwner holding the owner's name and sets isCreated. The no-argument constructor leaves the
 * flag false and the owner null unless parsed or stored data fills it. Notes have no setter, so
 * callers work on the list that getNotes returns.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A service request: the service asked for (category, its id; subject, its name), the details
 * (body), who provides it (assignee) and the server's handling of it. One made on this device is
 * flagged isCreated until the server has it; its notes go with it.
 */
public class ServiceRequest extends RealmObject {
    /**
     * A random UUID string given to every new instance, so a request can be told apart locally
     * while remoteId is still null.
     */
    private String localId = UUID.randomUUID().toString();
    /**
     * Gson maps the JSON key id onto this field, which keeps server ids apart from localId.
     */
    @SerializedName("id")
    private String remoteId;
    private String subject;
    private String body;
    /**
     * Status, priority and all the date fields are plain strings; nothing here checks their values
     * or formats.
     */
    private String status;
    private String category;
    private String priority;
    private String location;
    private String assignee;
    private String dueDate;
    private String closedAt;
    private String reopenedAt;
    private String resolvedAt;
    private String type;
    private String group;
    private String comment;
    private String userId;
    private RequestOwner owner;
    /**
     * Starts as an empty RealmList on every new instance, so getNotes on an object made here never
     * returns null.
     */
    private RealmList<ServiceNote> notes = new RealmList<>();
    private boolean isCreated;
    private boolean isUpdated;

    public ServiceRequest() {
    }

    /**
     * Example: serviceId "s1", serviceName "Window cleaning" and providerName "Provider A" are
     * stored as category "s1", subject "Window cleaning" and assignee "Provider A".
     */
    public ServiceRequest(String serviceId, String serviceName, String providerName, String body, String userId, String ownerName) {
        this.category = serviceId;
        this.subject = serviceName;
        this.assignee = providerName;
        this.body = body;
        this.userId = userId;
        // The owner is built here because it has no setter; only its name is filled.
        this.owner = new RequestOwner();
        this.owner.setName(ownerName);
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

    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getPriority() {
        return this.priority;
    }

    public final void setPriority(String priority) {
        this.priority = priority;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final String getAssignee() {
        return this.assignee;
    }

    public final void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public final String getDueDate() {
        return this.dueDate;
    }

    public final void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public final String getClosedAt() {
        return this.closedAt;
    }

    public final void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public final String getReopenedAt() {
        return this.reopenedAt;
    }

    public final void setReopenedAt(String reopenedAt) {
        this.reopenedAt = reopenedAt;
    }

    public final String getResolvedAt() {
        return this.resolvedAt;
    }

    public final void setResolvedAt(String resolvedAt) {
        this.resolvedAt = resolvedAt;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getGroup() {
        return this.group;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final String getComment() {
        return this.comment;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final RequestOwner getOwner() {
        return this.owner;
    }

    /**
     * Returns the list itself, so adding a note through it changes this request; once Realm
     * manages the request, that needs a write transaction.
     */
    public final RealmList<ServiceNote> getNotes() {
        return this.notes;
    }

    public final boolean isCreated() {
        return this.isCreated;
    }

    public final void setCreated(boolean created) {
        this.isCreated = created;
    }
}
