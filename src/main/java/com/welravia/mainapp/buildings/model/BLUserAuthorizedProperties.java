/*
 * Stores the signed-in user's authorization. Each instance is built from the service's
 * BLUserAuthorizedPropertiesDto, and the buildings are held in a RealmList so they are stored with
 * it.
 */
package com.welravia.mainapp.buildings.model;

import io.realm.RealmList;

import unnamed.SyncableEntity;

/**
 * The stored authorization of the signed-in user: who they are and the buildings they may choose
 * from.
 */
public class BLUserAuthorizedProperties extends SyncableEntity {
    private String firstName;
    private String lastName;
    private String parentUserId;
    private RealmList<BLAuthorizedProperty> authorizedProperties;

    public BLUserAuthorizedProperties() {
    }

    /**
     * Copies the remoteId into the inherited entity field and copies the names directly. It always
     * creates a list, so authorizedProperties is never null here: a null list in the DTO gives an
     * empty list. A non-null one has its items added as they are.
     */
    public BLUserAuthorizedProperties(BLUserAuthorizedPropertiesDto dto) {
        realmSet$remoteId(dto.getRemoteId());
        this.firstName = dto.getFirstName();
        this.lastName = dto.getLastName();
        this.parentUserId = dto.getParentUserId();
        this.authorizedProperties = new RealmList<>();
        if (dto.getAuthorizedProperties() != null) {
            this.authorizedProperties.addAll(dto.getAuthorizedProperties());
        }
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
