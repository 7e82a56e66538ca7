/*
 * Function that observeBuildingLocation hands to getLiveEntities. Given a Realm, it returns the
 * repository's location stream, which emits the first stored location or a placeholder on each
 * change.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;

final class LiveLocationQuery extends Lambda<Flowable<BuildingLocation>> implements Function1<Realm, Flowable<BuildingLocation>> {
    final BuildingContactRepository repository;

    @Override
    public final Flowable<BuildingLocation> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return BuildingContactRepository.observeLocationsForRealm(repository, it);
    }

    LiveLocationQuery(BuildingContactRepository repository) {
        super(1);
        this.repository = repository;
    }
}
