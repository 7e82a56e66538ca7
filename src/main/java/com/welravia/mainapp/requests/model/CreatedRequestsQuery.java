/*
 * Selects every request whose isCreated flag is set, the ones never uploaded; syncCreatedRequests
 * passes this query to changeRemoteEntity and CreatedRequestResultHandler clears the flag after a
 * successful upload.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;

final class CreatedRequestsQuery extends Lambda<RealmQuery<RealmMaintenanceRequest>>
        implements Function1<Realm, RealmQuery<RealmMaintenanceRequest>> {
    public static final CreatedRequestsQuery INSTANCE = new CreatedRequestsQuery();

    CreatedRequestsQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<RealmMaintenanceRequest> invoke(final Realm realm) {
        final RealmQuery<RealmMaintenanceRequest> query = realm.where(RealmMaintenanceRequest.class).equalTo("isCreated", true);
        return query;
    }
}
