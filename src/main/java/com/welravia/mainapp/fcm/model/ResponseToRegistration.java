package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.DeviceRegistrationResponse;
import unnamed.RealmDeviceRegistration;
import unnamed.eo8;
import unnamed.m74;
import unnamed.qq4;
import unnamed.zm8;

final class ResponseToRegistration extends qq4<eo8<? extends RealmDeviceRegistration>>
        implements Function1<DeviceRegistrationResponse, eo8<? extends RealmDeviceRegistration>> {
    public static final ResponseToRegistration INSTANCE = new ResponseToRegistration();

    ResponseToRegistration() {
        super(1);
    }

    @Override
    public final eo8<? extends RealmDeviceRegistration> invoke(DeviceRegistrationResponse response) {
        m74.g(response, "response");
        return zm8.v(new RealmDeviceRegistration(null, null, false, false, null, null, null, null, response.getDeviceId(),
                response.getDeviceToken(), null, String.valueOf(response.getUserId()), response.getNotificationsEnabled(),
                1279, null));
    }
}
