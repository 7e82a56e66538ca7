/*
 * Builds one profile from a user and occupancy pair: the UserEntity becomes the profile and the
 * BLOccupancy becomes its OccupancyDto. Placeholders pass through unchanged, so an empty occupancy
 * table yields an occupancy with localId "invalid_id". The result is wrapped in a one-item
 * Flowable for flatMap.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BLOccupancy;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import kotlin.Pair;
import org.reactivestreams.Publisher;

final class OccupantFromPairMapper extends Lambda implements Function1<Pair<? extends UserEntity, ? extends BLOccupancy>, Publisher<? extends UserProfile>> {
    public static final OccupantFromPairMapper INSTANCE;

    @Override
    public final Publisher<? extends UserProfile> invoke(Pair<? extends UserEntity, ? extends BLOccupancy> pair) {
        UserEntity user = pair.getFirst();
        BLOccupancy occupancy = pair.getSecond();
        UserProfile profile = new UserProfile(user);

        profile.setOccupancy(new OccupancyDto(occupancy));
        return Flowable.just(profile);
    }

    OccupantFromPairMapper() {
        super(1);
    }

    static {
        INSTANCE = new OccupantFromPairMapper();
    }

}
