/*
 * Supplies the top-level category stream for getCategoriesLive: given the Realm from
 * getLiveEntities, it delegates to the repository's buildCategoriesFlow through the static
 * queryCategories bridge, so the query itself stays in MaintenanceRequestRepository.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Lambda;

final class CategoriesLiveQuery extends Lambda<Flowable<List<MaintenanceRequestCategory>>>
        implements Function1<Realm, Flowable<List<MaintenanceRequestCategory>>> {
    public static final CategoriesLiveQuery INSTANCE = new CategoriesLiveQuery();

    CategoriesLiveQuery() {
        super(1);
    }

    @Override
    public final Flowable<List<MaintenanceRequestCategory>> invoke(final Realm realm) {
        final MaintenanceRequestRepository instance = MaintenanceRequestRepository.INSTANCE;
        return MaintenanceRequestRepository.queryCategories(instance, realm);
    }
}
