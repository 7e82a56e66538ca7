/*
 * Supplies the subcategory stream of one parent for getSubcategoriesLive, delegating to
 * buildSubcategoriesFlow through the static querySubcategories bridge.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Lambda;

final class SubcategoriesLiveQuery extends Lambda<Flowable<List<MaintenanceRequestCategory>>>
        implements Function1<Realm, Flowable<List<MaintenanceRequestCategory>>> {
    /**
     * Local id of the parent category, matched against parentLocalId.
     */
    final String $parentId;

    SubcategoriesLiveQuery(final String parentId) {
        super(1);
        this.$parentId = parentId;
    }

    @Override
    public final Flowable<List<MaintenanceRequestCategory>> invoke(final Realm realm) {
        return MaintenanceRequestRepository.querySubcategories(MaintenanceRequestRepository.INSTANCE, $parentId, realm);
    }
}
