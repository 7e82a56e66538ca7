package com.welravia.mainapp.buildings.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import unnamed.SyncableEntity2;

/**
 * The stored authorization of the signed-in user: who they are and the buildings they may choose
 * from.
 */
public class BLUserAuthorizedProperties extends RealmObject implements SyncableEntity2 {
    private String localId = UUID.randomUUID().toString();
    private String remoteId;
    private boolean isUpdated;
    private boolean isCreated;
    private String firstName;
    private String lastName;
    private String parentUserId;
    private RealmList<BLAuthorizedProperty> authorizedProperties;

    public BLUserAuthorizedProperties() {
    }

    public BLUserAuthorizedProperties(BLUserAuthorizedPropertiesDto dto) {
        this.remoteId = dto.getRemoteId();
        this.firstName = dto.getFirstName();
        this.lastName = dto.getLastName();
        this.parentUserId = dto.getParentUserId();
        this.authorizedProperties = new RealmList<>();
        if (dto.getAuthorizedProperties() != null) {
            this.authorizedProperties.addAll(dto.getAuthorizedProperties());
        }
    }

    @Override
    public String getLocalId() {
        return this.localId;
    }

    @Override
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @Override
    public String getRemoteId() {
        return this.remoteId;
    }

    @Override
    public String getRemoteEntityIdentifier() {
        return SyncableEntity2.DefaultImpls.getRemoteEntityIdentifier(this);
    }

    @Override
    public boolean isUpdated() {
        return this.isUpdated;
    }

    public final boolean isCreated() {
        return this.isCreated;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getParentUserId() {
        return this.parentUserId;
    }

    public final RealmList<BLAuthorizedProperty> getAuthorizedProperties() {
        return this.authorizedProperties;
    }
}
