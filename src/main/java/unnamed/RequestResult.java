/*
 * Holds one service request's fields for display, all fixed at construction. The full constructor
 * stores each argument as given, and the mask constructor resolves Kotlin-style defaults before
 * delegating to it. Getters are offered for id, remoteId, subject, body, status, assignee and
 * notes.
 */
package unnamed;

import java.util.List;

/**
 * A service request as its screens show it, with its notes. The id "invalid_id" stands for a
 * request that is not stored.
 */
public final class RequestResult {
    private final boolean isCreated;
    private final String id;
    private final String remoteId;
    private final String subject;
    private final String body;
    private final String status;
    private final String category;
    private final String priority;
    private final String location;
    private final String assignee;
    private final String dueDate;
    private final String ownerName;
    private final String userId;
    private final List<ServiceNote> notes;

    /**
     * Stores every argument unchanged, with no null checks and no copying, so notes is the same
     * list reference the caller passed and later changes to that list show through getNotes.
     */
    public RequestResult(boolean isCreated, String id, String remoteId, String subject, String body, String status,
                         String category, String priority, String location, String assignee, String dueDate,
                         String ownerName, String userId, List<ServiceNote> notes) {
        this.isCreated = isCreated;
        this.id = id;
        this.remoteId = remoteId;
        this.subject = subject;
        this.body = body;
        this.status = status;
        this.category = category;
        this.priority = priority;
        this.location = location;
        this.assignee = assignee;
        this.dueDate = dueDate;
        this.ownerName = ownerName;
        this.userId = userId;
        this.notes = notes;
    }

    /** Each bit of mask, from bit 0 on, takes that argument's default: false, or null. */
    public RequestResult(boolean isCreated, String id, String remoteId, String subject, String body, String status,
                         String category, String priority, String location, String assignee, String dueDate,
                         String ownerName, String userId, List<ServiceNote> notes, int mask, DefaultConstructorMarker marker) {
        // Bit 0 forces isCreated to false through the &&, and bits 1 to 13 null the remaining
        // arguments in order. For example, mask 6 (binary 110) sets id and remoteId to null and
        // passes everything else through, while mask 0 changes nothing.
        this((mask & 1) == 0 && isCreated, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : remoteId,
                (mask & 8) != 0 ? null : subject, (mask & 16) != 0 ? null : body, (mask & 32) != 0 ? null : status,
                (mask & 64) != 0 ? null : category, (mask & 128) != 0 ? null : priority, (mask & 256) != 0 ? null : location,
                (mask & 512) != 0 ? null : assignee, (mask & 1024) != 0 ? null : dueDate, (mask & 2048) != 0 ? null : ownerName,
                (mask & 4096) != 0 ? null : userId, (mask & 8192) != 0 ? null : notes);
    }

    public final String getId() {
        return this.id;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getAssignee() {
        return this.assignee;
    }

    /**
     * Returns the list held since construction, which is null when mask bit 8192 was set or null
     * was passed in.
     */
    public final List<ServiceNote> getNotes() {
        return this.notes;
    }
}
