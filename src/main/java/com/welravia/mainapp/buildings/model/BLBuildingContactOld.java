/*
 * Holds one contact of the current building as the legacy service sends it. BuildingContact turns
 * it into the contacts screen's form and leaves out fields this model lacks.
 */
package com.welravia.mainapp.buildings.model;

import unnamed.BlPhotoOld;
import unnamed.SyncableEntity;

/**
 * A contact of the current building as the legacy web service sends it, ordered by sortOrder.
 */
public class BLBuildingContactOld extends SyncableEntity {
    /**
     * May be null. BuildingContact copies it unchanged into its own sortOrder.
     */
    private Integer sortOrder;
    private BlPhotoOld photo;
    private String name;
    private String title;
    private String phoneNumber;
    private String address;

    public BLBuildingContactOld() {
    }

    public final BlPhotoOld getPhoto() {
        return this.photo;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getAddress() {
        return this.address;
    }
}
