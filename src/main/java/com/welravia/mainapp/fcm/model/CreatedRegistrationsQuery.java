package com.welravia.mainapp.fcm.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.RealmDeviceRegistration;
import unnamed.m74;
import unnamed.qq4;

/**
 * Selects rows still waiting for remote creation. CopyRegistrationState clears isCreated, so a row
 * leaves this query once a response with data comes back.
 */
final class CreatedRegistrationsQuery extends qq4<RealmQuery<RealmDeviceRegistration>>
        implements Function1<Realm, RealmQuery<RealmDeviceRegistration>> {
    public static final CreatedRegistrationsQuery INSTANCE = new CreatedRegistrationsQuery();

    @Override
    public final RealmQuery<RealmDeviceRegistration> invoke(Realm it) {
        m74.g(it, "it");
        RealmQuery query = it.where(RealmDeviceRegistration.class).equalTo("isCreated", Boolean.TRUE);
        m74.f(query, "equalTo(...)");
        return query;
    }

    CreatedRegistrationsQuery() {
        super(1);
    }
}
