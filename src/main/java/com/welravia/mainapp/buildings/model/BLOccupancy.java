package com.welravia.mainapp.buildings.model;

import io.realm.RealmObject;

import java.util.UUID;

import unnamed.SyncableEntity2;

/**
 * The signed-in user's occupancy: the unit they hold in a building.
 */
public class BLOccupancy extends RealmObject implements SyncableEntity2 {
    private String localId = UUID.randomUUID().toString();
    private String remoteId;
    private boolean isUpdated;
    private boolean isCreated;
    private String propertyId;
    private String unitId;
    private String unitName;
    private boolean isPrimary;

    public BLOccupancy() {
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

    public final String getPropertyId() {
        return this.propertyId;
    }

    public final String getUnitName() {
        return this.unitName;
    }
}
