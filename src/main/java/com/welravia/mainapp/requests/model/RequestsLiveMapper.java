/*
 * Turns one loaded RealmResults of requests into a single emitted list of MaintenanceRequest
 * objects, each built by RequestMapper with category and actions. buildRequestsFlow creates one
 * per flow with its Realm and calls it from flatMap on every change.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Lambda;
import org.reactivestreams.Publisher;
import unnamed.RealmMaintenanceRequest;

final class RequestsLiveMapper extends Lambda<Publisher<? extends List<? extends MaintenanceRequest>>>
        implements Function1<RealmResults<RealmMaintenanceRequest>, Publisher<? extends List<? extends MaintenanceRequest>>> {
    final Realm $realm;

    RequestsLiveMapper(final Realm realm) {
        super(1);
        this.$realm = realm;
    }

    @Override
    public final Publisher<? extends List<? extends MaintenanceRequest>> invoke(final RealmResults<RealmMaintenanceRequest> realmResults) {
        final Flowable flowable = Flowable.fromIterable(realmResults);
        // The captured Realm is passed on so the mapper's lookups run on the same instance; toList
        // gives one list per result set.
        final Function1 mapper = new RequestMapper($realm);
        return flowable.map(o -> mapToRequest(mapper, o)).toList().toFlowable();
    }

    private static final MaintenanceRequest mapToRequest(final Function1 function1, final Object o) {
        return (MaintenanceRequest) function1.invoke(o);
    }
}
