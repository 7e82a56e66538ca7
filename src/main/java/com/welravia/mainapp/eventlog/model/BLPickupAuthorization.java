/*
 * Holds one pickup authorization as a Realm-persisted, Gson-deserialized record: the time it was
 * authorized and the user it names, plus the local and remote identity and the created and updated
 * flags exposed through SyncableEntity2. Every constructor ends in the six-argument one, which
 * writes through the realmSet$ methods. The public getters and setters also go through the
 * realmGet$/realmSet$ pair rather than the fields, so an override of that pair sees every access.
 * The no-arg constructor passes mask 63, which sets all six default bits, so a new instance gets a
 * fresh random UUID as localId and null or false everywhere else.
 */
package com.welravia.mainapp.eventlog.model;

import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

import unnamed.DefaultConstructorMarker;
import unnamed.PickupEntity;
import com.google.gson.annotations.SerializedName;
import unnamed.SyncableEntity2;

public class BLPickupAuthorization extends RealmObject implements SyncableEntity2, PickupEntity {

    /**
     * A random UUID is generated here only by the mask constructor when bit 1 is set; the
     * six-argument constructor stores whatever it is given, including null.
     */
    private String localId;
    private String remoteId;
    private boolean isUpdated;
    private boolean isCreated;

    // Data
    @SerializedName("authorizedUtc")
    private Date authorizedUtc;

    /**
     * Gson fills this from the JSON key "user"; EventLog takes its authorization name from this
     * user's getFullName and leaves that name null when the user is null.
     */
    @SerializedName("user")
    private BLPickupUser user;

    // Constructors

    public BLPickupAuthorization() {
        this(null, null, false, false, null, null, 63, null);
    }

    // Applies the default value of every argument whose bit is set in mask
    public BLPickupAuthorization(
            String localId,
            String remoteId,
            boolean isUpdated,
            boolean isCreated,
            Date authorizedUtc,
            BLPickupUser user,
            int mask,
            DefaultConstructorMarker marker) {
        // Each bit selects the default for one argument in declaration order: 1 localId, 2
        // remoteId, 4 isUpdated, 8 isCreated, 16 authorizedUtc, 32 user. For example, mask 17
        // (1+16) yields a new UUID localId and a null authorizedUtc, while remoteId, both flags
        // and user come from the arguments.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId,
                (mask & 2) != 0 ? null : remoteId,
                (mask & 4) != 0 ? false : isUpdated,
                (mask & 8) != 0 ? false : isCreated,
                (mask & 16) != 0 ? null : authorizedUtc,
                (mask & 32) != 0 ? null : user);
    }

    public BLPickupAuthorization(
            String localId,
            String remoteId,
            boolean isUpdated,
            boolean isCreated,
            Date authorizedUtc,
            BLPickupUser user) {
        this.realmSet$localId(localId);
        this.realmSet$remoteId(remoteId);
        this.realmSet$isUpdated(isUpdated);
        this.realmSet$isCreated(isCreated);

        this.realmSet$authorizedUtc(authorizedUtc);
        this.realmSet$user(user);
    }

    // Accessors

    @Override
    public String getLocalId() {
        return this.realmGet$localId();
    }
    @Override
    public void setLocalId(String localId) {
        this.realmSet$localId(localId);
    }

    @Override
    public String getRemoteEntityIdentifier() {
        // Delegates to the SyncableEntity2 default implementation, passing this instance.
        return SyncableEntity2.DefaultImpls.getRemoteEntityIdentifier(this);
    }

    @Override
    public String getRemoteId() {
        return this.realmGet$remoteId();
    }
    public void setRemoteId(String remoteId) {
        this.realmSet$remoteId(remoteId);
    }

    @Override
    public boolean isUpdated() {
        return this.realmGet$isUpdated();
    }
    public void setUpdated(boolean isUpdated) {
        this.realmSet$isUpdated(isUpdated);
    }

    public boolean isCreated() {
        return this.realmGet$isCreated();
    }
    public void setCreated(boolean isCreated) {
        this.realmSet$isCreated(isCreated);
    }

    /**
     * When EventLog is built from a BLEventLogItem, it counts the pickup authorization as
     * authorized exactly when this value is non-null and copies it as the authorization date.
     */
    public final Date getAuthorizedUtc() {
        return realmGet$authorizedUtc();
    }
    public final void setAuthorizedUtc(Date authorizedUtc) {
        realmSet$authorizedUtc(authorizedUtc);
    }

    public final BLPickupUser getUser() {
        return realmGet$user();
    }

    public final void setUser(BLPickupUser user) {
        realmSet$user(user);
    }

    // Realm Interface

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public String realmGet$remoteId() {
        return remoteId;
    }

    @Override
    public void realmSet$remoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public boolean realmGet$isUpdated() {
        return isUpdated;
    }

    @Override
    public void realmSet$isUpdated(boolean updated) {
        isUpdated = updated;
    }

    @Override
    public boolean realmGet$isCreated() {
        return isCreated;
    }

    @Override
    public void realmSet$isCreated(boolean created) {
        isCreated = created;
    }

    @Override
    public Date realmGet$authorizedUtc() {
        return authorizedUtc;
    }

    @Override
    public void realmSet$authorizedUtc(Date authorizedUtc) {
        this.authorizedUtc = authorizedUtc;
    }

    @Override
    public BLPickupUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(BLPickupUser user) {
        this.user = user;
    }
}
