/*
 * Stores a management company's name, phone number and postal address as a Realm-persisted object,
 * with Gson keys for those six fields given by @SerializedName. It follows the same sync
 * bookkeeping as BLBuildingOld: a local id that the default constructor fills with a random UUID,
 * a remote id, and created and updated flags, all exposed to SyncableEntity2 through matching
 * overrides. BLBuildingOld holds one of these as its management company.
 */
package com.welravia.mainapp.buildings.model;

import io.realm.RealmObject;

import java.util.UUID;

import unnamed.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.SyncableEntity2;

public class BLManagementCompanyOld extends RealmObject implements SyncableEntity2 {

    private String localId;

    private boolean isUpdated;
    private boolean isCreated;

    private String remoteId;

    @SerializedName("City")
    private String city;

    @SerializedName("Name")
    private String name;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @SerializedName("State")
    private String state;

    @SerializedName("StreetAddress")
    private String streetAddress;

    @SerializedName("ZipCode")
    private String zipCode;

    // New companies get a freshly generated local id; everything else starts empty.
    public BLManagementCompanyOld() {
        // The ten values map as follows: the UUID goes to localId, false and false go to isUpdated
        // and isCreated, and seven nulls go to remoteId, city, name, phone number, state, street
        // address and zip code.
        this(UUID.randomUUID().toString(), false, false, null, null, null, null, null, null, null);
    }

    /**
     * Every address and contact string is stored unchecked and may be null. Only localId is passed
     * through the not-null check.
     */
    public BLManagementCompanyOld(
            String localId,
            boolean isUpdated,
            boolean isCreated,
            String remoteId,
            String city,
            String name,
            String phoneNumber,
            String state,
            String streetAddress,
            String zipCode
    ) {
        Intrinsics.checkNotNullParameter(localId, "localId");

        this.localId = localId;
        this.isUpdated = isUpdated;
        this.isCreated = isCreated;
        this.remoteId = remoteId;
        this.city = city;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.state = state;
        this.streetAddress = streetAddress;
        this.zipCode = zipCode;
    }

    @Override
    public String getRemoteEntityIdentifier() {
        // This method uses the same SyncableEntity2 default as BLBuildingOld, applied to this
        // company.
        return SyncableEntity2.DefaultImpls.getRemoteEntityIdentifier(this);
    }

    @Override
    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public void setLocalId(String localId) {
        // The id is checked for null before it replaces the current localId, just as in the
        // constructor.
        Intrinsics.checkNotNullParameter(localId, "<set-?>");
        this.localId = localId;
    }

    @Override
    public String getLocalId() {
        return this.localId;
    }

    public boolean isCreated() {
        return this.isCreated;
    }

    public void setCreated(boolean created) {
        this.isCreated = created;
    }

    @Override
    public boolean isUpdated() {
        return this.isUpdated;
    }

    public void setUpdated(boolean updated) {
        this.isUpdated = updated;;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final String getStreetAddress() {
        return streetAddress;
    }

    public final void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public final String getZipCode() {
        return zipCode;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
