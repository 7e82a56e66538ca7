package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.DeviceRegistrationResponse;
import unnamed.RealmDeviceRegistration;
import io.reactivex.SingleSource;
import unnamed.m74;
import unnamed.qq4;
import io.reactivex.Single;

final class ResponseToRegistration extends qq4<SingleSource<? extends RealmDeviceRegistration>>
        implements Function1<DeviceRegistrationResponse, SingleSource<? extends RealmDeviceRegistration>> {
    public static final ResponseToRegistration INSTANCE = new ResponseToRegistration();

    ResponseToRegistration() {
        super(1);
    }

    @Override
    public final SingleSource<? extends RealmDeviceRegistration> invoke(DeviceRegistrationResponse response) {
        m74.g(response, "response");
        return Single.just(new RealmDeviceRegistration(null, null, false, false, null, null, null, null, response.getDeviceId(),
                response.getDeviceToken(), null, String.valueOf(response.getUserId()), response.getNotificationsEnabled(),
                1279, null));
    }
}
