/*
 * Selects requests that exist remotely but carry local edits, meaning isUpdated true and isCreated
 * false; new requests are left out because syncCreatedRequests sends their full content.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;

final class PendingUpdatesQuery extends Lambda<RealmQuery<RealmMaintenanceRequest>>
        implements Function1<Realm, RealmQuery<RealmMaintenanceRequest>> {
    public static final PendingUpdatesQuery INSTANCE = new PendingUpdatesQuery();

    PendingUpdatesQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<RealmMaintenanceRequest> invoke(final Realm realm) {
        final RealmQuery<RealmMaintenanceRequest> query = realm.where(RealmMaintenanceRequest.class).equalTo("isUpdated", true).equalTo("isCreated", false);
        return query;
    }
}
