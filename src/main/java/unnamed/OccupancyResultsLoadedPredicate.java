/*
 * Lets BLOccupancy results through only after Realm has finished loading them, so
 * observeUserAndOccupancy never pairs an unloaded table.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BLOccupancy;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class OccupancyResultsLoadedPredicate extends Lambda implements Function1<RealmResults<BLOccupancy>, Boolean> {
    public static final OccupancyResultsLoadedPredicate INSTANCE;

    @Override
    public final Boolean invoke(RealmResults<BLOccupancy> it) {
        return it.isLoaded();
    }

    OccupancyResultsLoadedPredicate() {
        super(1);
    }

    static {
        INSTANCE = new OccupancyResultsLoadedPredicate();
    }

}
