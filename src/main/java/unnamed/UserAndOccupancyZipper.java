/*
 * Pairs the first row of each table for observeUserAndOccupancy. An empty table is replaced with a
 * placeholder whose localId is "invalid_id". That way every emission of either table still
 * produces a pair and a profile, rather than nothing. Rows after the first are ignored.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BLOccupancy;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;

final class UserAndOccupancyZipper extends Lambda implements Function2<RealmResults<UserEntity>, RealmResults<BLOccupancy>, Pair<? extends UserEntity, ? extends BLOccupancy>> {
    public static final UserAndOccupancyZipper INSTANCE;

    @Override
    public final Pair<UserEntity, BLOccupancy> invoke(RealmResults<UserEntity> userResults, RealmResults<BLOccupancy> occupancyResults) {
        UserEntity user;
        // With no users, the placeholder UserEntity carries localId "invalid_id" into the profile
        // built from this pair.
        if ((user = (UserEntity) CollectionsKt.firstOrNull(userResults)) == null) {
            user = new UserEntity("invalid_id", null, false, false, null, null, null, null, null, null, null, null,
                    false, false, null, null, 65534, null);
        }

        BLOccupancy occupancy;
        // With no occupancies, a bare BLOccupancy with localId "invalid_id" is used.
        if ((occupancy = (BLOccupancy) CollectionsKt.firstOrNull(occupancyResults)) == null) {
            occupancy = new BLOccupancy();
            occupancy.setLocalId("invalid_id");
        }

        return new Pair<>(user, occupancy);
    }

    UserAndOccupancyZipper() {
        super(2);
    }

    static {
        INSTANCE = new UserAndOccupancyZipper();
    }

}
