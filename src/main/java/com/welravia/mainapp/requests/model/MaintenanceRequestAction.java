/*
 * Holds one activity-log entry of a repair request as immutable values. It is built either from a
 * stored Realm row or directly, field by field, when a new entry is made. All fields are set once
 * and only read through getters.
 */
package com.welravia.mainapp.requests.model;

import unnamed.RealmMaintenanceRequestAction;

/**
 * An entry of a repair request's activity log as its screens show it and the new-entry screen
 * makes it.
 */
public final class MaintenanceRequestAction {
    private final String localId;
    private final String actionType;
    private final String datePosted;
    private final String notes;
    private final String comment;
    private final String createdBy;
    private final String title;
    /**
     * Boxed, so an entry without a status id keeps null.
     */
    private final Integer statusId;

    public MaintenanceRequestAction(String localId, String actionType, String datePosted, String notes, String comment,
                                    String createdBy, String title, Integer statusId) {
        this.localId = localId;
        this.actionType = actionType;
        this.datePosted = datePosted;
        this.notes = notes;
        this.comment = comment;
        this.createdBy = createdBy;
        this.title = title;
        this.statusId = statusId;
    }

    /**
     * Copies each field of the stored row one to one, in the same order as the main constructor.
     */
    public MaintenanceRequestAction(RealmMaintenanceRequestAction action) {
        this(action.getLocalId(), action.getActionType(), action.getDatePosted(), action.getNotes(), action.getComment(),
                action.getCreatedBy(), action.getTitle(), action.getStatusId());
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final String getDatePosted() {
        return this.datePosted;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getStatusId() {
        return this.statusId;
    }
}
