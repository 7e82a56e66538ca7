/*
 * Supplies the open-request stream for getRequestsLive: given the Realm from getLiveEntities, it
 * delegates to buildRequestsFlow through the static queryRequests bridge.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Lambda;

final class RequestsLiveQuery extends Lambda<Flowable<List<MaintenanceRequest>>>
        implements Function1<Realm, Flowable<List<MaintenanceRequest>>> {
    public static final RequestsLiveQuery INSTANCE = new RequestsLiveQuery();

    RequestsLiveQuery() {
        super(1);
    }

    @Override
    public final Flowable<List<MaintenanceRequest>> invoke(final Realm realm) {
        final MaintenanceRequestRepository instance = MaintenanceRequestRepository.INSTANCE;
        return MaintenanceRequestRepository.queryRequests(instance, realm);
    }
}
