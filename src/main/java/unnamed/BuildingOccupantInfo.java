/*
 * Describes one list item that pairs a building with an occupant's profile and a flag saying
 * whether that occupant is the owner. The constructor throws on a null building or occupant, so
 * both getters can return non-null values.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.Building;

public final class BuildingOccupantInfo implements AdapterItem {
    private boolean owner;
    private Building building;
    private UserProfile occupant;

    public BuildingOccupantInfo(boolean owner, Building building, UserProfile occupant) {
        Intrinsics.checkNotNullParameter(building, "building");
        Intrinsics.checkNotNullParameter(occupant, "occupant");
        this.owner = owner;
        this.building = building;
        this.occupant = occupant;
    }

    public final Building getBuilding() {
        return this.building;
    }

    public final UserProfile getOccupant() {
        return this.occupant;
    }

    public final boolean isOwner() {
        return this.owner;
    }
}
