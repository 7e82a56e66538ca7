package com.welravia.mainapp.eventlog.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.UUID;

/**
 * Where an event-log entry waits (the parcel room, a locker bank).
 */
public class BLEventLogLocation extends RealmObject {
    private String localId = UUID.randomUUID().toString();
    @SerializedName("id")
    private String remoteId;
    @SerializedName("description")
    private String description;

    public final String getDescription() {
        return this.description;
    }
}
