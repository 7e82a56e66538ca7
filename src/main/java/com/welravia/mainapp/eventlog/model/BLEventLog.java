/*
 * Realm model of one event-log entry, with its type, location and authorizations held as nested
 * Realm objects. Each class exposes its fields through getters and declares no setters.
 */
package com.welravia.mainapp.eventlog.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * An event-log entry as the legacy service kept it: its type, location, comment, open date and
 * pickup authorizations (EventLog reads the first).
 */
public class BLEventLog extends RealmObject {
    /**
     * Each instance made in memory draws its own random UUID string, so new instances get distinct
     * local ids.
     */
    private String localId = UUID.randomUUID().toString();
    private boolean isUpdated;
    private Type type;
    private Location location;
    private String openComment;
    private Date openDateOld;
    private RealmList<Authorization> authorizations;

    public final String getLocalId() {
        return localId;
    }

    public final boolean isUpdated() {
        return isUpdated;
    }

    public final Type getType() {
        return type;
    }

    public final Location getLocation() {
        return location;
    }

    public final String getOpenComment() {
        return openComment;
    }

    public final Date getOpenDateOld() {
        return openDateOld;
    }

    public final RealmList<Authorization> getAuthorizations() {
        return authorizations;
    }

    /**
     * The nested classes extend RealmObject themselves, so Realm stores them as linked objects,
     * not inline values.
     */
    public static class Type extends RealmObject {
        /**
         * Boxed Integer, so an unset icon type reads as null rather than 0.
         */
        private Integer iconTypeId;
        private String descriptionShort;
        private String groupId;
        private boolean isAuthorizationEnabled;

        public final Integer getIconTypeId() {
            return iconTypeId;
        }

        public final String getDescriptionShort() {
            return descriptionShort;
        }

        public final String getGroupId() {
            return groupId;
        }

        public final boolean isAuthorizationEnabled() {
            return isAuthorizationEnabled;
        }
    }

    public static class Location extends RealmObject {
        private String description;

        public final String getDescription() {
            return description;
        }
    }

    public static class Authorization extends RealmObject {
        private boolean isAuthorized;
        private Date authorizationDate;
        private String authorizedName;

        public final boolean isAuthorized() {
            return isAuthorized;
        }

        public final Date getAuthorizationDate() {
            return authorizationDate;
        }

        public final String getAuthorizedName() {
            return authorizedName;
        }
    }
}
