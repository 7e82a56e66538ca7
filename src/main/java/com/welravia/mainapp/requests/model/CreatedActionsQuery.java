/*
 * Selects every action whose isCreated flag is set, the actions waiting for upload;
 * syncCreatedActions passes this query to changeRemoteEntity, and ActionResultHandler clears the
 * flag once the server returns the stored action.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;

final class CreatedActionsQuery extends Lambda<RealmQuery<RealmMaintenanceRequestAction>>
        implements Function1<Realm, RealmQuery<RealmMaintenanceRequestAction>> {
    public static final CreatedActionsQuery INSTANCE = new CreatedActionsQuery();

    CreatedActionsQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<RealmMaintenanceRequestAction> invoke(final Realm realm) {
        final RealmQuery<RealmMaintenanceRequestAction> query = realm.where(RealmMaintenanceRequestAction.class).equalTo("isCreated", true);
        return query;
    }
}
