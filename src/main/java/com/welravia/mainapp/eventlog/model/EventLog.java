/*
 * Builds a flat record of one event log entry from either of two persisted sources, BLEventLog or
 * BLEventLogItem, copying type, location, open, group and authorization details into plain fields.
 * Both source constructors, like the no-arg and mask constructors, end in the thirteen-argument
 * constructor, which also splits the open comment into five locker fields through setLockerProps.
 * Those locker fields have getters but no setters, and setOpenComment is the only later way to
 * change them; it rederives all five from the new comment. Group maps an event type group id to
 * one of two groups or to null, and both source constructors call it only with a non-null id.
 */
package com.welravia.mainapp.eventlog.model;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import unnamed.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.CollectionsKt;
import unnamed.LocalIdentifiable;
import unnamed.StringsKt;
import unnamed.Synchronizable;

public final class EventLog implements LocalIdentifiable, Synchronizable {
    /**
     * Both source constructors set this to the inverse of the source's isUpdated, so an updated
     * source yields isSynced false.
     */
    private String localId;
    private boolean isSynced;

    @Override
    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String id) {
        this.localId = id;
    }

    @Override
    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean b) {
        isSynced = b;
    }

    /**
     * Only BLEventLog fills this, from its type's icon type id. Only BLEventLogItem fills iconUrl,
     * and each source constructor passes null for the other, so at most one of the two is set at
     * construction.
     */
    private Integer iconTypeId;

    private String iconUrl;

    private String typeDescription;

    private String locationDescription;

    private String openComment;

    private Date openDate;

    private Group eventTypeGroup;

    /**
     * Comes from the type's isAuthorizationEnabled for BLEventLog and from the event type's
     * isOnCloseAuthorizationEnabled for BLEventLogItem, and is false when that type is null.
     */
    private boolean isAuthorizationEnabled;
    private boolean isAuthorized;

    private Date authorizationDate;

    /**
     * For BLEventLog this is the authorization entry's getAuthorizedName. For BLEventLogItem it is
     * the pickup user's full name, which is null when the pickup authorization or its user is
     * null.
     */
    private String authorizationName;

    // Locker specific

    private String lockerTrackingNumber;

    private String lockerRecipientUsername;

    private String lockerRecipientFullName;

    private String lockerKioskName;

    private String lockerEventDetail;

    public EventLog() {
        // 8191 is 2^13 - 1, so all thirteen default bits are set: localId becomes a random UUID,
        // every other argument becomes null or false, and the null comment leaves all five locker
        // fields null.
        this(null, false, null, null, null, null, null, null, null, false, false, null, null, 8191, null);
    }

    public EventLog(String localId, boolean isSynced, Integer iconTypeId, String iconUrl, String typeDescription, String locationDescription, String openComment, Date openDate, Group eventTypeGroup, boolean isAuthorizationEnabled, boolean isAuthorized, Date authorizationDate, String authorizationName) {
        this.localId = localId;
        this.isSynced = isSynced;
        this.iconTypeId = iconTypeId;
        this.iconUrl = iconUrl;
        this.typeDescription = typeDescription;
        this.locationDescription = locationDescription;
        this.openDate = openDate;
        this.eventTypeGroup = eventTypeGroup;
        this.isAuthorizationEnabled = isAuthorizationEnabled;
        this.isAuthorized = isAuthorized;
        this.authorizationDate = authorizationDate;
        this.authorizationName = authorizationName;
        this.setLockerProps(openComment);
        this.openComment = openComment;
    }

    // Applies the default value of every argument whose bit is set in n
    public EventLog(String localId, boolean isSynced, Integer iconTypeId, String str, String desc, String locDesc, String oc, Date openDate, Group eventTypeGroup, boolean isAuthorizationEnabled,
                        boolean isAuthorized,
                        Date authorizationDate,
                        String authorizationName, int n, DefaultConstructorMarker marker) {
        // Each bit picks the default for one argument in order: 1 localId (new UUID), 2 isSynced,
        // 4 iconTypeId, 8 iconUrl, 16 typeDescription, 32 locationDescription, 64 openComment, 128
        // openDate, 256 eventTypeGroup, 512 isAuthorizationEnabled, 1024 isAuthorized, 2048
        // authorizationDate, 4096 authorizationName. Mask 65 (1+64), for example, gives a new UUID
        // and a null comment, which also clears all locker fields.
        this((n & 1) != 0 ? UUID.randomUUID().toString() : localId, (n & 2) != 0 ? false : isSynced, (n & 4) != 0 ? null : iconTypeId, (n & 8) != 0 ? null : str, (n & 16) != 0 ? null : desc, (n & 32) != 0 ? null : locDesc, (n & 64) != 0 ? null : oc, (n & 128) != 0 ? null : openDate, (n & 256) != 0 ? null : eventTypeGroup, (n & 512) != 0 ? false : isAuthorizationEnabled, (n & 1024) != 0 ? false : isAuthorized, (n & 2048) != 0 ? null : authorizationDate, (n & 4096) != 0 ? null : authorizationName);
    }

    public EventLog(BLEventLog blEventLog) {
        // Every value reached through getType() or the authorizations list is guarded. A null type
        // gives a null icon type id, description and group, and authorization disabled. A null
        // list, or a null result from CollectionsKt.firstOrNull, gives authorized false with a
        // null date and name. Only the entry firstOrNull returns is read.
        this(blEventLog.getLocalId(), !blEventLog.isUpdated(), blEventLog.getType() != null ? blEventLog.getType().getIconTypeId() : null, null, blEventLog.getType() != null ? blEventLog.getType().getDescriptionShort() : null, blEventLog.getLocation() != null ? blEventLog.getLocation().getDescription() : null, blEventLog.getOpenComment(), blEventLog.getOpenDateOld(), blEventLog.getType() != null && blEventLog.getType().getGroupId() != null ? Group.Companion.fromId(blEventLog.getType().getGroupId()) : null, blEventLog.getType() != null ? blEventLog.getType().isAuthorizationEnabled() : false, blEventLog.getAuthorizations() != null && CollectionsKt.firstOrNull(blEventLog.getAuthorizations()) != null ? CollectionsKt.firstOrNull(blEventLog.getAuthorizations()).isAuthorized() : false, blEventLog.getAuthorizations() != null && CollectionsKt.firstOrNull(blEventLog.getAuthorizations()) != null ? CollectionsKt.firstOrNull(blEventLog.getAuthorizations()).getAuthorizationDate() : null, blEventLog.getAuthorizations() != null && CollectionsKt.firstOrNull(blEventLog.getAuthorizations()) != null ? CollectionsKt.firstOrNull(blEventLog.getAuthorizations()).getAuthorizedName() : null);
    }

    public EventLog(BLEventLogItem blEventLog) {
        // Authorization state comes from the single pickup authorization: isAuthorized is true
        // exactly when it exists and has a non-null getAuthorizedUtc, and that same value becomes
        // the authorization date. The name can still be set while authorizedUtc is null, as long
        // as the authorization has a user.
        this(blEventLog.getLocalId(), !blEventLog.isUpdated(), null, blEventLog.getEventType() != null ? blEventLog.getEventType().getIconUrl() : null, blEventLog.getEventType() != null ? blEventLog.getEventType().getAbbreviatedDescription() : null, blEventLog.getEventLocation() != null ? blEventLog.getEventLocation().getDescription() : null, blEventLog.getOpenComment(), blEventLog.getOpenUtc(), blEventLog.getEventType() != null && blEventLog.getEventType().getGroupId() != null ? Group.Companion.fromId(blEventLog.getEventType().getGroupId()) : null, blEventLog.getEventType() != null ? blEventLog.getEventType().isOnCloseAuthorizationEnabled() : false, blEventLog.getPickupAuthorization() != null && blEventLog.getPickupAuthorization().getAuthorizedUtc() != null, blEventLog.getPickupAuthorization() != null ? blEventLog.getPickupAuthorization().getAuthorizedUtc() : null, blEventLog.getPickupAuthorization() != null && blEventLog.getPickupAuthorization().getUser() != null ? blEventLog.getPickupAuthorization().getUser().getFullName() : null);
    }

    public final String getLockerRecipientUsername() {
        return lockerRecipientUsername;
    }

    public final String getLockerRecipientFullName() {
        return lockerRecipientFullName;
    }

    public final String getLockerTrackingNumber() {
        return lockerTrackingNumber;
    }

    public final String getLockerEventDetail() {
        return lockerEventDetail;
    }

    public final String getLockerKioskName() {
        return lockerKioskName;
    }

    public final Integer getIconTypeId() {
        return this.iconTypeId;
    }

    public final void setIconTypeId(final Integer iconTypeId) {
        this.iconTypeId = iconTypeId;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final String getTypeDescription() {
        return this.typeDescription;
    }

    public final void setTypeDescription(final String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public final String getLocationDescription() {
        return this.locationDescription;
    }

    public final void setLocationDescription(final String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public final Date getOpenDate() {
        return this.openDate;
    }

    public final void setOpenDate(final Date openDate) {
        this.openDate = openDate;
    }

    /**
     * Rederives all five locker fields from the new comment before storing it; a null comment sets
     * all five to null.
     */
    public final void setOpenComment(final String comment) {
        this.setLockerProps(comment);
        this.openComment = comment;
    }

    public final String getOpenComment() {
        return this.openComment;
    }

    public final Group getEventTypeGroup() {
        return this.eventTypeGroup;
    }

    public final void setEventTypeGroup(final Group eventTypeGroup) {
        this.eventTypeGroup = eventTypeGroup;
    }

    public final boolean isAuthorizationEnabled() {
        return this.isAuthorizationEnabled;
    }

    public final void setAuthorizationEnabled(final boolean authorizationEnabled) {
        this.isAuthorizationEnabled = authorizationEnabled;
    }

    public final boolean isAuthorized() {
        return this.isAuthorized;
    }

    public final void setAuthorized(final boolean authorized) {
        this.isAuthorized = authorized;
    }

    public final Date getAuthorizationDate() {
        return this.authorizationDate;
    }

    public final void setAuthorizationDate(final Date authorizationDate) {
        this.authorizationDate = authorizationDate;
    }

    public final String getAuthorizationName() {
        return this.authorizationName;
    }

    public final void setAuthorizationName(final String authorizationName) {
        this.authorizationName = authorizationName;
    }

    // Reads the "|"-separated locker fields that follow the first ":" of the comment
    private final void setLockerProps(final String openComment) {
        String s;
        List<String> split;
        // A null comment, or a null result from StringsKt.substringAfter$default, leaves prop null and so sets all
        // five locker fields to null. Entries 0 to 4 map in order to username, full name, tracking
        // number, event detail and kiosk name.
        if(openComment != null) {
             s = StringsKt.substringAfter$default(openComment, ":", null, 2, null);
        } else {
            s = null;
        }

        if(s != null) {
             split = StringsKt.split$default(s, new String[]{"|"}, false, 0, 6, null);
        } else {
            split = null;
        }

        // Example: the comment "Locker: u1 | Full Name | T1 | Ready | Lobby" yields username "u1",
        // full name "Full Name", tracking number "T1", event detail "Ready" and kiosk name
        // "Lobby", with the spaces around each "|" removed by the trim.
        List<String> prop = split;
        String lockerRecipientUsername = null;
        // Each non-null entry passes through StringsKt.trim before it is stored, and null entries
        // stay null. Entry 0 is the recipient username.
        if (prop != null && (lockerRecipientUsername = CollectionsKt.getOrNull(prop, 0)) != null) {
            lockerRecipientUsername = StringsKt.trim(lockerRecipientUsername).toString();
        }

        this.lockerRecipientUsername = lockerRecipientUsername;
        // The one local is reused for all five fields. When prop is non-null, the getOrNull call
        // in each condition overwrites it, and when prop is null it stays null, so no value
        // carries from one field into the next.
        lockerRecipientUsername = null;

        if (prop != null && (lockerRecipientUsername = CollectionsKt.getOrNull(prop, 1)) != null) {
            lockerRecipientUsername = StringsKt.trim(lockerRecipientUsername).toString();
        }

        this.lockerRecipientFullName = lockerRecipientUsername;
        lockerRecipientUsername = null;

        if (prop != null && (lockerRecipientUsername = CollectionsKt.getOrNull(prop, 2)) != null) {
            lockerRecipientUsername = StringsKt.trim(lockerRecipientUsername).toString();
        }

        this.lockerTrackingNumber = lockerRecipientUsername;
        lockerRecipientUsername = null;

        if (prop != null && (lockerRecipientUsername = CollectionsKt.getOrNull(prop, 3)) != null) {
            lockerRecipientUsername = StringsKt.trim(lockerRecipientUsername).toString();
        }

        this.lockerEventDetail = lockerRecipientUsername;
        lockerRecipientUsername = null;

        if (prop != null && (lockerRecipientUsername = CollectionsKt.getOrNull(prop, 4)) != null) {
            lockerRecipientUsername = StringsKt.trim(lockerRecipientUsername).toString();
        }

        this.lockerKioskName = lockerRecipientUsername;
    }

    public boolean isValid() {
        return LocalIdentifiable.DefaultImpls.isValid(this);
    }

    public enum Group {
        INCOMING_DELIVERIES,
        PACKAGE_CONCIERGE;

        /**
         * Built once from values() when the enum is initialized; getEntries returns this same
         * object on every call.
         */
        private static final EnumEntries<Group> entries = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion();

        public static EnumEntries<Group> getEntries() {
            return entries;
        }

        public static final class Companion {
            private Companion() {
            }

            // Maps an event type group id to its group, or null when the id is unknown
            public final Group fromId(final String id) {
                // Lower-casing with Locale.ROOT makes the match ignore the case of the id and
                // keeps it independent of the device locale. A null id throws NullPointerException
                // here, which is why both EventLog source constructors check getGroupId() for null
                // first.
                final String s = id.toLowerCase(Locale.ROOT);
                // Each group accepts four strings, three long identifiers and one short numeric
                // one. Any other string falls to default and yields null, which EventLog stores as
                // a null eventTypeGroup.
                switch (s) {
                    case "4d537fb5-81f6-48d6-a0ef-1a85ffaf603f":
                    case "50caf46a-b79b-422b-aec5-c765022155dd":
                    case "99586f12-adbc-4abd-8023-87ad39025c61":
                    case "1": {
                        return INCOMING_DELIVERIES;
                    }
                    case "cc06d58e-33b9-4bb2-9775-17447664952e":
                    case "3a6568c3-ce7c-4be3-8b35-33b21e8ce1fc":
                    case "67923da0-b6f2-4bd4-943e-228ae8e4ae7b":
                    case "22": {
                        return PACKAGE_CONCIERGE;
                    }
                    default: {
                        return null;
                    }
                }
            }
        }
    }
}
