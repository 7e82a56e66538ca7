package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.ApiService;
import unnamed.RealmDeviceRegistration;
import unnamed.PushNotifications;
import unnamed.m74;
import unnamed.qq4;
import io.reactivex.Single;

final class UpdateRemoteRegistration extends qq4<Single<RealmDeviceRegistration>>
        implements Function1<RealmDeviceRegistration, Single<RealmDeviceRegistration>> {
    public static final UpdateRemoteRegistration INSTANCE = new UpdateRemoteRegistration();

    UpdateRemoteRegistration() {
        super(1);
    }

    @Override
    public final Single<RealmDeviceRegistration> invoke(RealmDeviceRegistration registration) {
        String token = (String) PushNotifications.INSTANCE.getFcmToken().blockingGet();
        ApiService api = ApiService.INSTANCE;
        boolean notificationsEnabled = m74.b(registration.getNotificationsEnabled(), Boolean.TRUE);
        m74.d(token);
        return api.updateDeviceRegistration(notificationsEnabled, token);
    }
}
