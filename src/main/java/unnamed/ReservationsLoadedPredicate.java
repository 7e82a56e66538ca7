/*
 * Lets Realm results through only after an async query has loaded, filtering out the empty result
 * that findAllAsync emits first; the live list query uses it.
 */
package unnamed;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

final class ReservationsLoadedPredicate extends Lambda<Boolean> implements Function1<RealmResults<BlAmenityReservation>, Boolean> {
    public static final ReservationsLoadedPredicate INSTANCE = new ReservationsLoadedPredicate();

    @Override
    public final Boolean invoke(RealmResults<BlAmenityReservation> realmResults) {
        Intrinsics.checkNotNullParameter(realmResults, "it");
        // isLoaded stays false until the background query finishes.
        return realmResults.isLoaded();
    }

    ReservationsLoadedPredicate() {
        super(1);
    }
}
