package com.welravia.mainapp.buildings.model;

import unnamed.BlPhotoOld;
import unnamed.SyncableEntity;

/**
 * A contact of the current building as the legacy web service sends it, ordered by sortOrder.
 */
public class BLBuildingContactOld extends SyncableEntity {
    private Integer sortOrder;
    private BlPhotoOld photo;

    public BLBuildingContactOld() {
    }

    public final BlPhotoOld getPhoto() {
        return this.photo;
    }
}
