/*
 * Supplies a query for service requests whose isCreated flag is true, meaning requests made
 * locally that have not yet been sent to the server.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ServiceRequest;

final class CreatedRequestsQuery extends Lambda<RealmQuery<ServiceRequest>> implements Function1<Realm, RealmQuery<ServiceRequest>> {
    public static final CreatedRequestsQuery INSTANCE = new CreatedRequestsQuery();

    CreatedRequestsQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<ServiceRequest> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only isCreated is tested; requests that are merely updated are not matched by this
        // query.
        RealmQuery<ServiceRequest> equalTo = it.where(ServiceRequest.class).equalTo("isCreated", true);
        Intrinsics.checkNotNullExpressionValue(equalTo, "equalTo(...)");
        return equalTo;
    }
}
