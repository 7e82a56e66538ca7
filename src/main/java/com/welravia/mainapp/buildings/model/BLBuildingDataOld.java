package com.welravia.mainapp.buildings.model;

import com.google.gson.annotations.SerializedName;

/**
 * The legacy web service's building-data answer (FeedbackService.getBuildingData): the current
 * building's record, which the building list merges into Realm when a building is chosen.
 */
public final class BLBuildingDataOld {
    @SerializedName("Building")
    private BLBuildingOld building;

    public final BLBuildingOld getBuilding() {
        return this.building;
    }
}
