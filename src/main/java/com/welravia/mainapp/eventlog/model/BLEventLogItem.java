/*
 * Holds one stored event-log entry as Realm keeps it and Gson reads it from the event-log
 * service's JSON. It carries the service's id, type, location, open comment, open time and pickup
 * authorization, plus a local id and an isUpdated flag that have no SerializedName. setUpdated is
 * the only setter, so any other change means replacing the whole entry.
 */
package com.welravia.mainapp.eventlog.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * A stored entry of the building's event log (a delivery, for one), as the event-log service lists
 * it; isUpdated marks an authorization not yet sent.
 */
public class BLEventLogItem extends RealmObject {
    /**
     * Set to a fresh random UUID each time an instance is constructed. EventLogRepository finds
     * entries by this value and deletes and replaces them by it when an authorization comes back.
     */
    private String localId = UUID.randomUUID().toString();
    @SerializedName("id")
    private String remoteId;
    /**
     * Not mapped to a JSON key and changed only through setUpdated.
     */
    private boolean isUpdated;
    @SerializedName("eventType")
    private BLEventLogType eventType;
    @SerializedName("eventLocation")
    private BLEventLogLocation eventLocation;
    @SerializedName("openComment")
    private String openComment;
    @SerializedName("openUtc")
    private Date openUtc;
    @SerializedName("pickupAuthorization")
    private BLPickupAuthorization pickupAuthorization;

    public final String getLocalId() {
        return this.localId;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final boolean isUpdated() {
        return this.isUpdated;
    }

    public final void setUpdated(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public final BLEventLogType getEventType() {
        return this.eventType;
    }

    public final BLEventLogLocation getEventLocation() {
        return this.eventLocation;
    }

    public final String getOpenComment() {
        return this.openComment;
    }

    public final Date getOpenUtc() {
        return this.openUtc;
    }

    public final BLPickupAuthorization getPickupAuthorization() {
        return this.pickupAuthorization;
    }
}
