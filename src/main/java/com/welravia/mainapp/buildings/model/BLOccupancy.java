package com.welravia.mainapp.buildings.model;

import unnamed.SyncableEntity;

/**
 * The signed-in user's occupancy: the unit they hold in a building.
 */
public class BLOccupancy extends SyncableEntity {
    private String propertyId;
    private String unitId;
    private String unitName;
    private boolean isPrimary;

    public BLOccupancy() {
    }

    public final String getPropertyId() {
        return this.propertyId;
    }

    public final String getUnitName() {
        return this.unitName;
    }
}
