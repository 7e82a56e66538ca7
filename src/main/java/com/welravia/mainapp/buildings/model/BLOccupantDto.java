package com.welravia.mainapp.buildings.model;

/**
 * The occupant answer of the property service: the signed-in user with their occupancy.
 */
public final class BLOccupantDto {
    private String remoteId;
    private String firstName;
    private String lastName;
    private String email;
    private BLOccupancy occupancy;

    public final BLOccupancy getOccupancy() {
        return this.occupancy;
    }
}
