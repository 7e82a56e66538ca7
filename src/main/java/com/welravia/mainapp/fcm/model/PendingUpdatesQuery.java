/*
 * Selects the rows syncUpdated sends: marked isUpdated and no longer marked isCreated.
 */
package com.welravia.mainapp.fcm.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.RealmDeviceRegistration;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class PendingUpdatesQuery extends Lambda<RealmQuery<RealmDeviceRegistration>>
        implements Function1<Realm, RealmQuery<RealmDeviceRegistration>> {
    public static final PendingUpdatesQuery INSTANCE = new PendingUpdatesQuery();

    @Override
    public final RealmQuery<RealmDeviceRegistration> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: a row with both isUpdated and isCreated true fails the second condition and is
        // left to the create path.
        RealmQuery query = it.where(RealmDeviceRegistration.class).equalTo("isUpdated", Boolean.TRUE).equalTo("isCreated", Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(query, "equalTo(...)");
        return query;
    }

    PendingUpdatesQuery() {
        super(1);
    }
}
