package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.ApiService;
import unnamed.RealmDeviceRegistration;
import unnamed.m74;
import unnamed.qq4;
import io.reactivex.Single;

final class CreateRemoteRegistration extends qq4<Single<RealmDeviceRegistration>>
        implements Function1<RealmDeviceRegistration, Single<RealmDeviceRegistration>> {
    public static final CreateRemoteRegistration INSTANCE = new CreateRemoteRegistration();

    CreateRemoteRegistration() {
        super(1);
    }

    @Override
    public final Single<RealmDeviceRegistration> invoke(RealmDeviceRegistration registration) {
        ApiService api = ApiService.INSTANCE;
        m74.d(registration);
        return api.createDeviceRegistration(registration);
    }
}
