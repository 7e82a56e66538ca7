package unnamed;

import com.welravia.mainapp.buildings.model.Building;

/**
 * The current building's location for the contacts screen: the building (primary) and its second
 * place (secondary), each a copy the screen may keep. The id "invalid_id" marks no location.
 */
public final class BuildingLocation {
    private final String id;
    private final BuildingContactsInfo primary;
    private final BuildingContactsInfo secondary;

    public BuildingLocation(String id, BuildingContactsInfo primary, BuildingContactsInfo secondary) {
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Bit 2 of the mask leaves out the primary place, bit 4 the secondary one.
     */
    public BuildingLocation(String id, BuildingContactsInfo primary, BuildingContactsInfo secondary, int mask,
                            DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? null : primary, (mask & 4) != 0 ? null : secondary);
    }

    public BuildingLocation(RealmPropertyLocation location) {
        this(location.getLocalId(), copy(location.getPrimaryChild()), copy(location.getSecondaryChild()));
    }

    /**
     * The legacy building record has only the building itself.
     */
    public BuildingLocation(Building building) {
        this(building.getLocalId(), new BuildingContactsInfo(building.getName(),
                building.getAddress() + ", " + building.getCity(), building.getPhoneNumber(), building.getLatitude(),
                building.getLongitude()), null);
    }

    private static BuildingContactsInfo copy(BuildingContactsInfo info) {
        return info == null ? null : new BuildingContactsInfo(info.getName(), info.getAddress(), info.getPhoneNumber(),
                info.getLatitude(), info.getLongitude());
    }

    public final boolean isValid() {
        return !"invalid_id".equals(this.id);
    }

    public final BuildingContactsInfo getPrimary() {
        return this.primary;
    }

    public final BuildingContactsInfo getSecondary() {
        return this.secondary;
    }
}
