/*
 * Holds one repair request for the list, the form and the activity log. It is built either from a
 * stored Realm row, with no category and no actions, or through the full constructor, whose masked
 * variant fills defaults bit by bit. Most form fields have setters so the form edits the object in
 * place. The ids, the created flag, the location and the close date are fixed once built.
 */
package com.welravia.mainapp.requests.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.RealmMaintenanceRequest;
import unnamed.RealmMaintenanceRequestAttachment;

/**
 * A repair request as the list, the form and the activity log show it: its category, the form's
 * fields, its status, photos and activity log. The form edits it in place before it is saved.
 */
public final class MaintenanceRequest {
    /**
     * Fixed at construction; it is never cleared on this object after an upload.
     */
    private final boolean isCreated;
    /**
     * Identifies the request on this device; the masked constructor makes a random UUID when bit 2
     * is set.
     */
    private final String localId;
    /**
     * The server's id; it is null when the masked constructor gets bit 4.
     */
    private final String remoteId;
    private MaintenanceRequestCategory category;
    private String description;
    private Urgency urgency;
    private String phoneNumber;
    private String accessInstructions;
    private String entryNotes;
    private String location;
    private RequestStatus status;
    private String closeDate;
    /**
     * Kept mutable, since the Realm constructor fills it after delegation and getAttachments hands
     * out this same list.
     */
    private List<MaintenanceRequestAttachment> attachments;
    private List<MaintenanceRequestAction> actions;

    /**
     * Stores every argument as given, lists included, so a caller keeping a reference to a list it
     * passed sees later changes to it.
     */
    public MaintenanceRequest(boolean isCreated, String localId, String remoteId, MaintenanceRequestCategory category,
                              String description, Urgency urgency, String phoneNumber, String accessInstructions,
                              String entryNotes, String location, RequestStatus status, String closeDate,
                              List<MaintenanceRequestAttachment> attachments, List<MaintenanceRequestAction> actions) {
        this.isCreated = isCreated;
        this.localId = localId;
        this.remoteId = remoteId;
        this.category = category;
        this.description = description;
        this.urgency = urgency;
        this.phoneNumber = phoneNumber;
        this.accessInstructions = accessInstructions;
        this.entryNotes = entryNotes;
        this.location = location;
        this.status = status;
        this.closeDate = closeDate;
        this.attachments = attachments;
        this.actions = actions;
    }

    /**
     * Each set bit replaces one argument with its default, in parameter order. Bit 1 makes
     * isCreated false, bit 2 a new UUID, and 4 to 2048 make the next fields null. Bits 4096 and
     * 8192 give fresh empty photo and action lists. For example, mask 2 + 4096 + 8192 = 12290
     * keeps the given fields but gives a new local id and two empty lists.
     */
    public MaintenanceRequest(boolean isCreated, String localId, String remoteId, MaintenanceRequestCategory category,
                              String description, Urgency urgency, String phoneNumber, String accessInstructions,
                              String entryNotes, String location, RequestStatus status, String closeDate,
                              List<MaintenanceRequestAttachment> attachments, List<MaintenanceRequestAction> actions,
                              int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && isCreated, (mask & 2) != 0 ? java.util.UUID.randomUUID().toString() : localId,
                (mask & 4) != 0 ? null : remoteId, (mask & 8) != 0 ? null : category, (mask & 16) != 0 ? null : description,
                (mask & 32) != 0 ? null : urgency, (mask & 64) != 0 ? null : phoneNumber,
                (mask & 128) != 0 ? null : accessInstructions, (mask & 256) != 0 ? null : entryNotes,
                (mask & 512) != 0 ? null : location, (mask & 1024) != 0 ? null : status, (mask & 2048) != 0 ? null : closeDate,
                (mask & 4096) != 0 ? new ArrayList<>() : attachments, (mask & 8192) != 0 ? new ArrayList<>() : actions);
    }

    /**
     * The category is left null and the actions empty, because the stored row supplies neither
     * here; urgency and status go through their fromValue mappings.
     */
    public MaintenanceRequest(RealmMaintenanceRequest request) {
        this(request.realmGet$isCreated(), request.getLocalId(), request.getRemoteId(), null, request.getDescription(),
                Urgency.Companion.fromValue(request.getUrgency()), request.getPhoneNumber(), request.getAccessInstructions(),
                request.getEntryNotes(), request.getLocation(), RequestStatus.Companion.fromValue(request.getStatus()),
                request.getCloseDate(), new ArrayList<>(), new ArrayList<>());
        // A row with no attachment list yields a request with no photos rather than failing.
        if (request.getAttachments() != null) {
            for (RealmMaintenanceRequestAttachment attachment : request.getAttachments()) {
                // Photos marked deleted are left out, so the form shows only those still kept.
                if (!attachment.isDeleted()) {
                    this.attachments.add(new MaintenanceRequestAttachment(attachment));
                }
            }
        }
    }

    /** True while the request waits for its first upload. */
    public final boolean isCreated() {
        return this.isCreated;
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final MaintenanceRequestCategory getCategory() {
        return this.category;
    }

    public final void setCategory(MaintenanceRequestCategory category) {
        this.category = category;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final Urgency getUrgency() {
        return this.urgency;
    }

    public final void setUrgency(Urgency urgency) {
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

    public final RequestStatus getStatus() {
        return this.status;
    }

    public final void setStatus(RequestStatus status) {
        this.status = status;
    }

    public final String getCloseDate() {
        return this.closeDate;
    }

    /**
     * Returns the held list itself, so adding or removing through it changes this request.
     */
    public final List<MaintenanceRequestAttachment> getAttachments() {
        return this.attachments;
    }

    public final List<MaintenanceRequestAction> getActions() {
        return this.actions;
    }

    /**
     * Replaces the list reference; the list passed in is not copied.
     */
    public final void setActions(List<MaintenanceRequestAction> actions) {
        this.actions = actions;
    }
}
