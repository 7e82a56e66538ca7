/*
 * Picks the profile stream by the beta flag: true gives the UserEntity-based profile, false the
 * Occupant-based one. A null flag throws when unboxed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

final class OccupantSelector extends Lambda implements Function3<UserProfile, UserProfile, Boolean, UserProfile> {
    public static final OccupantSelector INSTANCE;

    @Override
    public final UserProfile invoke(UserProfile occupant, UserProfile occupantOld, Boolean isBeta) {
        return !isBeta ? occupantOld : occupant;
    }

    OccupantSelector() {
        super(3);
    }

    static {
        INSTANCE = new OccupantSelector();
    }

}
