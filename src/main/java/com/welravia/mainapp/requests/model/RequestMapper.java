/*
 * Converts one stored request into a MaintenanceRequest with its category and actions filled in,
 * running both lookups on the Realm captured at construction. RequestsLiveMapper creates one per
 * emitted result set.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;

final class RequestMapper extends Lambda<MaintenanceRequest> implements Function1<RealmMaintenanceRequest, MaintenanceRequest> {
    /**
     * Realm the lookups run on; it is the instance buildRequestsFlow queried.
     */
    final Realm $realm;

    RequestMapper(final Realm realm) {
        super(1);
        this.$realm = realm;
    }

    @Override
    public final MaintenanceRequest invoke(final RealmMaintenanceRequest realmMaintenanceRequest) {
        final MaintenanceRequest maintenanceRequest = new MaintenanceRequest(realmMaintenanceRequest);
        final String categoryLocalId = realmMaintenanceRequest.getCategoryLocalId();
        MaintenanceRequestCategory category = null;
        // Without a category local id the category stays null; with an unknown one queryCategory
        // returns its placeholder.
        if (categoryLocalId != null) {
            final Realm realm = $realm;
            category = MaintenanceRequestRepository.queryCategory(MaintenanceRequestRepository.INSTANCE, categoryLocalId, realm);
        }
        maintenanceRequest.setCategory(category);
        maintenanceRequest.setActions(MaintenanceRequestRepository.queryActionsForRequest(MaintenanceRequestRepository.INSTANCE, realmMaintenanceRequest.getLocalId(), $realm));
        return maintenanceRequest;
    }
}
