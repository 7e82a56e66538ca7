/*
 * Converts a Building from the older repository into a BuildingLocation through its constructor;
 * observeBuildingLocation applies the shared INSTANCE to every Building it receives.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.Building;

import kotlin.jvm.functions.Function1;

final class BuildingToLocation extends Lambda<BuildingLocation> implements Function1<Building, BuildingLocation> {
    public static final BuildingToLocation INSTANCE = new BuildingToLocation();

    BuildingToLocation() {
        super(1);
    }

    @Override
    public final BuildingLocation invoke(Building it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new BuildingLocation(it);
    }
}
