package com.welravia.mainapp.fcm.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.RealmDeviceRegistration;
import unnamed.m74;
import unnamed.qq4;

final class PendingUpdatesQuery extends qq4<RealmQuery<RealmDeviceRegistration>>
        implements Function1<Realm, RealmQuery<RealmDeviceRegistration>> {
    public static final PendingUpdatesQuery INSTANCE = new PendingUpdatesQuery();

    /**
     * Rows with isCreated still true are excluded, so no update is sent for a registration the
     * server has not yet created.
     */
    @Override
    public final RealmQuery<RealmDeviceRegistration> invoke(Realm it) {
        m74.g(it, "it");
        RealmQuery query = it.where(RealmDeviceRegistration.class).equalTo("isUpdated", Boolean.TRUE).equalTo("isCreated", Boolean.FALSE);
        m74.f(query, "equalTo(...)");
        return query;
    }

    PendingUpdatesQuery() {
        super(1);
    }
}
