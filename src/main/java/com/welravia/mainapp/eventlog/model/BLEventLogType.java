/*
 * Describes a type of event-log entry as Realm stores it and Gson reads it from the service. It
 * holds the group id, icon URL, active flag, whether pickup authorization is on, the abbreviated
 * description and the font and background colours, plus a local id and isCreated/isUpdated flags.
 * The four public getters read through the realmGet$ accessors that override CalendarItemRealm,
 * not the fields directly. Each realmGet$/realmSet$ pair only reads or writes its own field.
 */
package com.welravia.mainapp.eventlog.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.UUID;

import unnamed.CalendarItemRealm;

/**
 * The type of an event-log entry: its short description, icon and colours, its group (which
 * EventLog.Group it falls in) and whether the resident may authorize someone to pick it up.
 */
public class BLEventLogType extends RealmObject implements CalendarItemRealm {
    /**
     * Set to a random UUID at construction; realmSet$localId can replace it afterwards.
     */
    private String localId = UUID.randomUUID().toString();
    @SerializedName("id")
    private String remoteId;
    /**
     * isUpdated and isCreated carry no SerializedName. In this class they change only through
     * realmSet$isUpdated and realmSet$isCreated.
     */
    private boolean isUpdated;
    private boolean isCreated;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("isOnCloseAuthorizationEnabled")
    private boolean isOnCloseAuthorizationEnabled;
    @SerializedName("abbreviatedDescription")
    private String abbreviatedDescription;
    /**
     * Both colours are kept as the strings the service sends; nothing here parses or checks them.
     */
    @SerializedName("eventFontColor")
    private String eventFontColor;
    @SerializedName("eventBackgroundColor")
    private String eventBackgroundColor;

    /**
     * Goes through realmGet$groupId rather than the field, so an override of that accessor is what
     * callers see; the other three public getters work the same way.
     */
    public final String getGroupId() {
        return realmGet$groupId();
    }

    public final String getIconUrl() {
        return realmGet$iconUrl();
    }

    public final String getAbbreviatedDescription() {
        return realmGet$abbreviatedDescription();
    }

    public final boolean isOnCloseAuthorizationEnabled() {
        return realmGet$isOnCloseAuthorizationEnabled();
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    /**
     * isActive has no public getter, so this accessor is the only way to read it from this class.
     */
    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isCreated() {
        return isCreated;
    }

    @Override
    public boolean realmGet$isOnCloseAuthorizationEnabled() {
        return isOnCloseAuthorizationEnabled;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public String realmGet$remoteId() {
        return remoteId;
    }

    @Override
    public void realmSet$groupId(String str) {
        groupId = str;
    }

    @Override
    public void realmSet$iconUrl(String str) {
        iconUrl = str;
    }

    @Override
    public void realmSet$isActive(boolean z) {
        isActive = z;
    }

    @Override
    public void realmSet$isCreated(boolean z) {
        isCreated = z;
    }

    @Override
    public void realmSet$isOnCloseAuthorizationEnabled(boolean z) {
        isOnCloseAuthorizationEnabled = z;
    }

    @Override
    public void realmSet$localId(String str) {
        localId = str;
    }

    @Override
    public void realmSet$remoteId(String str) {
        remoteId = str;
    }

    /**
     * Unlike groupId or iconUrl, isUpdated, isCreated, the colours and localId have no public
     * getter; code outside reads them only through these accessors.
     */
    @Override
    public boolean realmGet$isUpdated() {
        return isUpdated;
    }

    @Override
    public String realmGet$eventFontColor() {
        return eventFontColor;
    }

    @Override
    public String realmGet$eventBackgroundColor() {
        return eventBackgroundColor;
    }

    @Override
    public String realmGet$abbreviatedDescription() {
        return abbreviatedDescription;
    }

    @Override
    public void realmSet$eventBackgroundColor(String str) {
        eventBackgroundColor = str;
    }

    @Override
    public void realmSet$abbreviatedDescription(String str) {
        abbreviatedDescription = str;
    }

    @Override
    public void realmSet$eventFontColor(String str) {
        eventFontColor = str;
    }

    @Override
    public void realmSet$isUpdated(boolean z) {
        isUpdated = z;
    }
}
