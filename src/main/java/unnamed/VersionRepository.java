package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.realm.Realm;

/**
 * The app's version record: fetched for a building, stored, and observed by the main screen, which
 * asks for an update when the record says so.
 */
public final class VersionRepository {
    private final ApplicationVersionApi applicationVersionApi;
    private final BaseRepository baseRepositoryDelegate;

    public VersionRepository(ApplicationVersionApi applicationVersionApi, BaseRepository baseRepositoryDelegate) {
        this.applicationVersionApi = applicationVersionApi;
        this.baseRepositoryDelegate = baseRepositoryDelegate;
    }

    public final Single<ApplicationVersion> fetchApplicationVersionControl(String propertyId) {
        return this.applicationVersionApi.getApplicationVersions(propertyId);
    }

    /**
     * Replaces the stored record; call inside a write transaction.
     */
    public final void saveApplicationVersionControl(ApplicationVersion applicationVersion, Realm realm) {
        realm.insertOrUpdate(applicationVersion);
    }

    /**
     * The stored record each time it changes; nothing until one is stored.
     */
    public final Flowable<ApplicationVersion> observeApplicationVersionControl() {
        return this.baseRepositoryDelegate.getLiveEntities(realm -> realm.where(ApplicationVersion.class).findAllAsync().asFlowable()
                .filter(results -> results.isLoaded() && !results.isEmpty())
                .map(results -> realm.copyFromRealm(results.get(0))));
    }
}
