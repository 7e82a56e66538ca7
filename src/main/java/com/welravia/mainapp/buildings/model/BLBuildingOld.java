/*
 * Holds one building's settings as a Realm-persisted object, with Gson JSON keys taken from the
 * @SerializedName annotations. Every field has a plain getter and setter that read or write it
 * directly, with no validation and no derived values. Alongside the server settings it keeps sync
 * bookkeeping for SyncableEntity2: a local id, a remote id, and created and updated flags that
 * callers set and read. The management company is held as a nested BLManagementCompanyOld, and the
 * mobile modules as a RealmList. On a Realm-managed instance, Realm requires the setters to run
 * inside a write transaction.
 */
package com.welravia.mainapp.buildings.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import unnamed.Intrinsics;
import unnamed.MobileModule;
import com.google.gson.annotations.SerializedName;
import unnamed.SyncableEntity2;

public class BLBuildingOld extends RealmObject implements SyncableEntity2 {

    /**
     * This field is declared first but is passed third from last to the full constructor. The
     * default constructor leaves it null rather than an empty RealmList.
     */
    @SerializedName("MobileModules")
    private RealmList<MobileModule> mobileModules;
    @SerializedName("IsUpdatingContactInfoAllowed")
    private boolean isUpdatingContactInfoAllowed;
    @SerializedName("ResidentPostingDisclaimerText")
    private String postingDisclaimerText;

    private String localId;

    /**
     * These sync flags change only through the constructor or their setters, and both start false
     * in the default constructor.
     */
    private boolean isUpdated;
    private boolean isCreated;

    /**
     * This field is bound to the JSON key "Id". It stays null on a default-constructed building
     * until it is set or parsed.
     */
    @SerializedName("Id")
    private String remoteId;

    @SerializedName("IsAllowedToChangeMaintenanceRequestStatus")
    private boolean isAllowedToChangeMaintenanceRequestStatus;
    @SerializedName("IsAllowedToSubmitMaintenanceRequests")
    private boolean isAllowedToSubmitMaintenanceRequests;
    @SerializedName("IsBulletinBoardModuleActive")
    private boolean isBulletinBoardModuleActive;
    @SerializedName("IsDoorModuleActive")
    private boolean isDoorModuleActive;
    @SerializedName("IsMaintRequestConfirmationMessageLineActive")
    private boolean isMaintRequestConfirmationMessageLineActive;
    @SerializedName("IsMaintRequestResidentPhoneRequired")
    private boolean isMaintRequestResidentPhoneRequired;
    @SerializedName("IsMaintRequestUrgencyFieldActive")
    private boolean isMaintRequestUrgencyFieldActive;

    @SerializedName("MaintRequestConfirmationMessageLineText")
    private String maintRequestConfirmationMessageLineText;

    /**
     * This is a nested Realm object that stays null in a default-constructed building.
     */
    @SerializedName("ManagementCompany")
    private BLManagementCompanyOld managementCompany;

    /**
     * The field is a boxed Integer, so it can hold null, and the default constructor leaves it
     * null. A caller that unboxes getPTE() to an int gets a NullPointerException in that case.
     */
    @SerializedName("PTE")
    private Integer PTE;

    @SerializedName("AllowResidentsToAddRepairRequestPhotos")
    private boolean allowResidentsToAddRepairRequestPhotos;

    @SerializedName("AllowResidentsToDeleteRepairRequestPhotos")
    private boolean allowResidentsToDeleteRepairRequestPhotos;

    // New buildings get a freshly generated local id; everything else starts empty.
    public BLBuildingOld() {
        // The 19 positional values line up with the full constructor as follows. First come the
        // UUID, then false and false for isUpdated and isCreated, and null for remoteId. Next are
        // seven falses for the permission and module flags. Then come null text, null company and
        // null PTE, followed by false and false for the two photo flags. The list ends with null
        // mobileModules, false for contact-info updates and null disclaimer text.
        this(UUID.randomUUID().toString(), false, false, null, false, false, false, false, false, false, false,
                null, null, null, false, false, null, false, null);
    }

    /**
     * The parameters follow the field order, except that mobileModules,
     * isUpdatingContactInfoAllowed and postingDisclaimerText come last. Callers passing arguments
     * by position must keep to this order. Each argument is stored exactly as given.
     */
    public BLBuildingOld(
            String localId,
            boolean isUpdated,
            boolean isCreated,
            String remoteId,
            boolean isAllowedToChangeMaintenanceRequestStatus,
            boolean isAllowedToSubmitMaintenanceRequests,
            boolean isBulletinBoardModuleActive,
            boolean isDoorModuleActive,
            boolean isMaintRequestConfirmationMessageLineActive,
            boolean isMaintRequestResidentPhoneRequired,
            boolean isMaintRequestUrgencyFieldActive,
            String maintRequestConfirmationMessageLineText,
            BLManagementCompanyOld managementCompany,
            Integer PTE,
            boolean allowResidentsToAddRepairRequestPhotos,
            boolean allowResidentsToDeleteRepairRequestPhotos,
            RealmList<MobileModule> mobileModules,
            boolean isUpdatingContactInfoAllowed,
            String postingDisclaimerText
    ) {
        // Only localId is guarded here. Every other reference argument, including remoteId,
        // managementCompany and mobileModules, is accepted as null.
        Intrinsics.checkNotNullParameter(localId, "localId");

        this.localId = localId;
        this.isUpdated = isUpdated;
        this.isCreated = isCreated;
        this.remoteId = remoteId;
        this.isAllowedToChangeMaintenanceRequestStatus = isAllowedToChangeMaintenanceRequestStatus;
        this.isAllowedToSubmitMaintenanceRequests = isAllowedToSubmitMaintenanceRequests;
        this.isBulletinBoardModuleActive = isBulletinBoardModuleActive;
        this.isDoorModuleActive = isDoorModuleActive;
        this.isMaintRequestConfirmationMessageLineActive = isMaintRequestConfirmationMessageLineActive;
        this.isMaintRequestResidentPhoneRequired = isMaintRequestResidentPhoneRequired;
        this.isMaintRequestUrgencyFieldActive = isMaintRequestUrgencyFieldActive;
        this.maintRequestConfirmationMessageLineText = maintRequestConfirmationMessageLineText;
        this.managementCompany = managementCompany;
        this.PTE = PTE;
        this.allowResidentsToAddRepairRequestPhotos = allowResidentsToAddRepairRequestPhotos;
        this.allowResidentsToDeleteRepairRequestPhotos = allowResidentsToDeleteRepairRequestPhotos;
        this.mobileModules = mobileModules;
        this.isUpdatingContactInfoAllowed = isUpdatingContactInfoAllowed;
        this.postingDisclaimerText = postingDisclaimerText;
    }

    /**
     * This method delegates to the SyncableEntity2 default with this instance, so no field of this
     * class decides the result directly.
     */
    @Override
    public String getRemoteEntityIdentifier() {
        return SyncableEntity2.DefaultImpls.getRemoteEntityIdentifier(this);
    }

    @Override
    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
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
        this.isUpdated = updated;
    }

    /**
     * The same not-null check as the constructor runs before the new id replaces the old one.
     */
    @Override
    public void setLocalId(String localId) {
        Intrinsics.checkNotNullParameter(localId, "<set-?>");
        this.localId = localId;
    }

    @Override
    public String getLocalId() {
        return this.localId;
    }

    /**
     * From here on the accessors are final, and each one reads or writes its own field only.
     * Toggling a flag never changes any other setting.
     */
    public final boolean isAllowedToChangeMaintenanceRequestStatus() {
        return isAllowedToChangeMaintenanceRequestStatus;
    }

    public final void setAllowedToChangeMaintenanceRequestStatus(boolean allowedToChangeMaintenanceRequestStatus) {
        isAllowedToChangeMaintenanceRequestStatus = allowedToChangeMaintenanceRequestStatus;
    }

    public final boolean isAllowedToSubmitMaintenanceRequests() {
        return isAllowedToSubmitMaintenanceRequests;
    }

    public final void setAllowedToSubmitMaintenanceRequests(boolean allowedToSubmitMaintenanceRequests) {
        isAllowedToSubmitMaintenanceRequests = allowedToSubmitMaintenanceRequests;
    }

    public final boolean isBulletinBoardModuleActive() {
        return isBulletinBoardModuleActive;
    }

    public final void setBulletinBoardModuleActive(boolean bulletinBoardModuleActive) {
        isBulletinBoardModuleActive = bulletinBoardModuleActive;
    }

    public final boolean isDoorModuleActive() {
        return isDoorModuleActive;
    }

    public final void setDoorModuleActive(boolean doorModuleActive) {
        isDoorModuleActive = doorModuleActive;
    }

    public final boolean isMaintRequestConfirmationMessageLineActive() {
        return isMaintRequestConfirmationMessageLineActive;
    }

    public final void setMaintRequestConfirmationMessageLineActive(boolean maintRequestConfirmationMessageLineActive) {
        isMaintRequestConfirmationMessageLineActive = maintRequestConfirmationMessageLineActive;
    }

    public final boolean isMaintRequestResidentPhoneRequired() {
        return isMaintRequestResidentPhoneRequired;
    }

    public final void setMaintRequestResidentPhoneRequired(boolean maintRequestResidentPhoneRequired) {
        isMaintRequestResidentPhoneRequired = maintRequestResidentPhoneRequired;
    }

    public final boolean isMaintRequestUrgencyFieldActive() {
        return isMaintRequestUrgencyFieldActive;
    }

    public final void setMaintRequestUrgencyFieldActive(boolean maintRequestUrgencyFieldActive) {
        isMaintRequestUrgencyFieldActive = maintRequestUrgencyFieldActive;
    }

    /**
     * This text is stored independently of isMaintRequestConfirmationMessageLineActive. Clearing
     * that flag leaves the text in place, and setting the text does not turn the flag on.
     */
    public final String getMaintRequestConfirmationMessageLineText() {
        return maintRequestConfirmationMessageLineText;
    }

    public final void setMaintRequestConfirmationMessageLineText(String maintRequestConfirmationMessageLineText) {
        this.maintRequestConfirmationMessageLineText = maintRequestConfirmationMessageLineText;
    }

    public final BLManagementCompanyOld getManagementCompany() {
        return managementCompany;
    }

    public final void setManagementCompany(BLManagementCompanyOld managementCompany) {
        this.managementCompany = managementCompany;
    }

    public final Integer getPTE() {
        return PTE;
    }

    public final void setPTE(Integer PTE) {
        this.PTE = PTE;
    }

    /**
     * Because the field name starts with "allow", the getter uses a "get" prefix instead of "is".
     */
    public final boolean getAllowResidentsToAddRepairRequestPhotos() {
        return allowResidentsToAddRepairRequestPhotos;
    }

    public final void setAllowResidentsToAddRepairRequestPhotos(boolean allowResidentsToAddRepairRequestPhotos) {
        this.allowResidentsToAddRepairRequestPhotos = allowResidentsToAddRepairRequestPhotos;
    }

    public final boolean getAllowResidentsToDeleteRepairRequestPhotos() {
        return allowResidentsToDeleteRepairRequestPhotos;
    }

    public final void setAllowResidentsToDeleteRepairRequestPhotos(boolean allowResidentsToDeleteRepairRequestPhotos) {
        this.allowResidentsToDeleteRepairRequestPhotos = allowResidentsToDeleteRepairRequestPhotos;
    }

    /**
     * The method returns the stored list itself, not a copy. Adding to or removing from the result
     * therefore changes this building's modules, and the result is null if no list was ever set.
     */
    public final RealmList<MobileModule> getMobileModules() {
        return mobileModules;
    }

    public final void setMobileModules(RealmList<MobileModule> mobileModules) {
        this.mobileModules = mobileModules;
    }

    /**
     * This value is read from the JSON key "IsUpdatingContactInfoAllowed".
     */
    public final boolean isUpdatingContactInfoAllowed() {
        return isUpdatingContactInfoAllowed;
    }

    public final void setUpdatingContactInfoAllowed(boolean updatingContactInfoAllowed) {
        isUpdatingContactInfoAllowed = updatingContactInfoAllowed;
    }

    /**
     * This value is read from the JSON key "ResidentPostingDisclaimerText", not from a key named
     * after the field.
     */
    public final String getPostingDisclaimerText() {
        return postingDisclaimerText;
    }

    public final void setPostingDisclaimerText(String postingDisclaimerText) {
        this.postingDisclaimerText = postingDisclaimerText;
    }

}
