package com.welravia.mainapp.buildings.model;

import io.realm.RealmObject;

import java.util.UUID;

import unnamed.BlPhotoOld;
import unnamed.SyncableEntity2;

/**
 * A contact of the current building as the legacy web service sends it, ordered by sortOrder.
 */
public class BLBuildingContactOld extends RealmObject implements SyncableEntity2 {
    private String localId = UUID.randomUUID().toString();
    private String remoteId;
    private boolean isUpdated;
    private boolean isCreated;
    private Integer sortOrder;
    private BlPhotoOld photo;

    public BLBuildingContactOld() {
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

    public final BlPhotoOld getPhoto() {
        return this.photo;
    }
}
