/*
 * Builds a BuildingLocation from the first element of a list of stored locations. The list must
 * not be empty, because get(0) then throws. PropertyLocationMapper applies it through
 * AppUtilities.ifNotEmpty.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

final class FirstPropertyLocation extends Lambda<BuildingLocation>
    implements Function1<List<? extends RealmPropertyLocation>, BuildingLocation> {
        public static final FirstPropertyLocation INSTANCE = new FirstPropertyLocation();

    FirstPropertyLocation() {
        super(1);
    }

    @Override
    public final BuildingLocation invoke(List<? extends RealmPropertyLocation> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        Object first = list.get(0);
        Intrinsics.checkNotNullExpressionValue(first, "get(...)");
        RealmPropertyLocation location = (RealmPropertyLocation) first;
        return new BuildingLocation(location);
    }
}
