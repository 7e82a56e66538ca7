/*
 * Holds the person named on a pickup authorization as a Realm-persisted, Gson-deserialized record
 * with a first and last name, alongside the local and remote identity and the created and updated
 * flags exposed through SyncableEntity2. Construction mirrors BLPickupAuthorization: the no-arg
 * constructor passes mask 63, so localId becomes a fresh random UUID and every other field is null
 * or false. All constructors end in the six-argument one, which writes through the realmSet$
 * methods. getFullName is the one derived value; it joins both names into the single string
 * EventLog stores as an authorization name.
 */
package com.welravia.mainapp.eventlog.model;

import io.realm.RealmObject;

import java.util.UUID;

import unnamed.DefaultConstructorMarker;
import unnamed.PickupPerson;
import com.google.gson.annotations.SerializedName;
import unnamed.StringsKt;
import unnamed.SyncableEntity2;

public class BLPickupUser extends RealmObject implements SyncableEntity2, PickupPerson {

    private String localId;

    private String remoteId;
    private boolean isUpdated;
    private boolean isCreated;

    /**
     * Gson reads firstName and lastName from JSON keys of the same names; either may be null, and
     * getFullName treats a null name as empty.
     */
    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    public BLPickupUser() {
        this(null, null, false, false, null, null, 63, null);
    }

    // Applies the default value of every argument whose bit is set in mask
    public BLPickupUser(
            String localId,
            String remoteId,
            boolean isUpdated,
            boolean isCreated,
            String firstName,
            String lastName,
            int mask,
            DefaultConstructorMarker marker) {
        // Bits select defaults in argument order: 1 localId (new UUID), 2 remoteId, 4 isUpdated, 8
        // isCreated, 16 firstName, 32 lastName. Mask 48, for instance, keeps the given identity
        // and flags but nulls both names, so getFullName would then start from a lone space.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId,
                (mask & 2) != 0 ? null : remoteId,
                (mask & 4) != 0 ? false : isUpdated,
                (mask & 8) != 0 ? false : isCreated,
                (mask & 16) != 0 ? null : firstName,
                (mask & 32) != 0 ? null : lastName);
    }

    public BLPickupUser(
            String localId,
            String remoteId,
            boolean isUpdated,
            boolean isCreated,
            String firstName,
            String lastName) {
        this.realmSet$localId(localId);
        this.realmSet$remoteId(remoteId);
        this.realmSet$isUpdated(isUpdated);
        this.realmSet$isCreated(isCreated);

        this.realmSet$firstName(firstName);
        this.realmSet$lastName(lastName);
    }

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
        // Delegates to the SyncableEntity2 default implementation with this instance, as
        // BLPickupAuthorization does.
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

    public final String getFirstName() {
        return realmGet$firstName();
    }

    public final void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public final String getLastName() {
        return realmGet$lastName();
    }

    public final void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    /**
     * Worked cases: first "Ann" with last "Lee" gives the input "Ann Lee"; first "Ann" with last
     * null gives "Ann " before the trim. The names are read through realmGet$ rather than the
     * fields, like every other accessor here.
     */
    public final String getFullName() {
        // A null first or last name counts as an empty string, and the two are always joined by
        // one space before StringsKt.trim runs. With both names null, its input is a single space.
        // EventLog stores this result as the authorization name.
        return StringsKt.trim(((realmGet$firstName() != null ? realmGet$firstName() : "") + " " + (realmGet$lastName() != null ? realmGet$lastName() : ""))).toString();
    }

    // Realm Implementation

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
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String str) {
        firstName = str;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String str) {
        lastName = str;
    }
}
