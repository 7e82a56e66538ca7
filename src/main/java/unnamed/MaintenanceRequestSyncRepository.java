/*
 * Moves repair request data between the request service and the local Realm store. The fetch
 * methods only return the service's Singles. A caller hands their results to replaceCategories and
 * replaceRequestList, which write through MaintenanceRequestRepository's merges inside one
 * transaction each. The live and count methods pass that repository's Flowables through unchanged,
 * so screens observe what the merges stored.
 */
package unnamed;

import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;
import com.welravia.mainapp.requests.model.MaintenanceRequestRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The repair requests' side of the request service: fetches the request list and the categories,
 * and folds them into the stored ones (MaintenanceRequestRepository's merges keep local edits).
 */
public final class MaintenanceRequestSyncRepository {
    private final RequestApi api;
    private final MaintenanceRequestRepository repository;

    public MaintenanceRequestSyncRepository(RequestApi api, MaintenanceRequestRepository repository) {
        this.api = api;
        this.repository = repository;
    }

    public final Single<MaintenanceRequestList> fetchRequestList() {
        return api.getRequests();
    }

    public final Single<List<MaintenanceRequestCategory>> fetchCategories() {
        return api.getCategories();
    }

    public final void replaceCategories(List<MaintenanceRequestCategory> categories) {
        // Each category is wrapped in its Realm form before the transaction opens, and the whole
        // list is then merged in one transaction. An empty list still reaches the merge.
        List<RealmMaintenanceRequestCategory> realmCategories = new ArrayList<>();
        for (MaintenanceRequestCategory category : categories) {
            realmCategories.add(new RealmMaintenanceRequestCategory(category));
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction -> repository.mergeCategories(realmCategories, transaction));
        }
    }

    /** The requests first (their categories are stored), then the activity logs' entries. */
    public final void replaceRequestList(MaintenanceRequestList list) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction -> {
                // Categories are read inside the same transaction, so the request merge sees the
                // ones already stored. Null request or action lists are merged as empty lists
                // rather than skipped.
                RealmResults<RealmMaintenanceRequestCategory> categories =
                        transaction.where(RealmMaintenanceRequestCategory.class).findAll();
                List<RealmMaintenanceRequest> requests = list.getRequests() != null ? list.getRequests() : new ArrayList<>();
                RealmResults<RealmMaintenanceRequest> stored = repository.mergeRequests(categories, requests, transaction);
                // The action merge gets the stored requests that mergeRequests returned, so
                // actions are matched against the merged state rather than the fetched list alone.
                repository.mergeActions(stored, list.getActions() != null ? list.getActions() : new ArrayList<>(), transaction);
            });
        }
    }

    public final Flowable<List<MaintenanceRequestCategory>> getCategoriesLive() {
        return repository.getCategoriesLive();
    }

    public final Flowable<List<MaintenanceRequestCategory>> getChildCategoriesLive(String parentLocalId) {
        return repository.getSubcategoriesLive(parentLocalId);
    }

    public final Flowable<Integer> observeUnsyncedRequestCount() {
        return repository.countUnsyncedRequests();
    }

    public final Flowable<Integer> observeUnsyncedUpdateCount() {
        return repository.countUnsyncedActions();
    }
}
