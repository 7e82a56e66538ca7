package unnamed;

import com.welravia.mainapp.buildings.model.BLOccupancy;

import kotlin.jvm.functions.Function1;

final class OccupantFromPairMapper extends qq4 implements Function1<ye6<? extends UserEntity, ? extends BLOccupancy>, l17<? extends UserProfile>> {
    public static final OccupantFromPairMapper INSTANCE;

    @Override
    public final l17<? extends UserProfile> invoke(ye6<? extends UserEntity, ? extends BLOccupancy> pair) {
        UserEntity user = pair.a();
        BLOccupancy occupancy = pair.b();
        UserProfile profile = new UserProfile(user);

        profile.setOccupancy(new OccupancyDto(occupancy));
        return j43.W(profile);
    }

    OccupantFromPairMapper() {
        super(1);
    }

    static {
        INSTANCE = new OccupantFromPairMapper();
    }

}
