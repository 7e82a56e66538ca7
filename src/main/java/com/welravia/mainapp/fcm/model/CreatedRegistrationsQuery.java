/*
 * Builds the Realm query for rows still marked isCreated, which syncCreated sends as new
 * registrations.
 */
package com.welravia.mainapp.fcm.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.RealmDeviceRegistration;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class CreatedRegistrationsQuery extends Lambda<RealmQuery<RealmDeviceRegistration>>
        implements Function1<Realm, RealmQuery<RealmDeviceRegistration>> {
    public static final CreatedRegistrationsQuery INSTANCE = new CreatedRegistrationsQuery();

    @Override
    public final RealmQuery<RealmDeviceRegistration> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the only condition, so a row that is also marked isUpdated goes through the
        // create path here, not the update path.
        RealmQuery query = it.where(RealmDeviceRegistration.class).equalTo("isCreated", Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(query, "equalTo(...)");
        return query;
    }

    CreatedRegistrationsQuery() {
        super(1);
    }
}
