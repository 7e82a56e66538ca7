package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The current building's door-unlock provider: fetched from the property service and stored per
 * building.
 */
public final class AccessControlRepository {
    private final AccessControlApiService service;
    private final BaseRepository baseRepository;

    public AccessControlRepository(AccessControlApiService service, BaseRepository baseRepository) {
        this.service = service;
        this.baseRepository = baseRepository;
    }

    public final Single<AccessControlProvider> fetchAccessControlProvider() {
        return service.getAccessControlProvider();
    }

    /** Runs in a write transaction. */
    public final void saveAccessControlProvider(AccessControlProvider provider, Realm realm) {
        realm.insertOrUpdate(provider);
    }

    /** The stored providers, each time they change. */
    public final Flowable<List<AccessControlProvider>> observeAccessControlProviders() {
        return baseRepository.getLiveEntities(realm -> realm.where(AccessControlProvider.class).findAllAsync().asFlowable()
                .map(results -> (List<AccessControlProvider>) new ArrayList<>(results)));
    }
}
