/*
 * Copies an occupancy's property id and unit name when built; neither value changes afterwards.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BLOccupancy;

/**
 * The unit the profile's user holds in the building.
 */
public final class OccupancyDto {
    private final String propertyId;
    private final String unitName;

    /**
     * A null occupancy throws here; the values are read once and do not follow later changes to
     * it.
     */
    public OccupancyDto(BLOccupancy occupancy) {
        this.propertyId = occupancy.getPropertyId();
        this.unitName = occupancy.getUnitName();
    }

    public final String getPropertyId() {
        return propertyId;
    }

    public final String getUnitName() {
        return unitName;
    }
}
