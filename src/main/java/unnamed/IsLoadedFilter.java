/*
 * Predicate that lets Realm results through only once an async query has finished loading, so
 * callers never see the empty result that findAllAsync emits first.
 */
package unnamed;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

final class IsLoadedFilter extends Lambda<Boolean> implements Function1<RealmResults<BlAmenityReservation>, Boolean> {
    public static final IsLoadedFilter INSTANCE = new IsLoadedFilter();

    @Override
    public final Boolean invoke(RealmResults<BlAmenityReservation> realmResults) {
        Intrinsics.checkNotNullParameter(realmResults, "it");
        return realmResults.isLoaded();
    }

    IsLoadedFilter() {
        super(1);
    }
}
