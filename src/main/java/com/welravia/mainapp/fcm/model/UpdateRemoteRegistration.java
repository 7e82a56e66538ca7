/*
 * Sends the local notification choice and the current FCM token to the server's update call, as
 * the remote step of syncUpdated.
 */
package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.ApiService;
import unnamed.RealmDeviceRegistration;
import unnamed.PushNotifications;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Single;

final class UpdateRemoteRegistration extends Lambda<Single<RealmDeviceRegistration>>
        implements Function1<RealmDeviceRegistration, Single<RealmDeviceRegistration>> {
    public static final UpdateRemoteRegistration INSTANCE = new UpdateRemoteRegistration();

    UpdateRemoteRegistration() {
        super(1);
    }

    @Override
    public final Single<RealmDeviceRegistration> invoke(RealmDeviceRegistration registration) {
        // blockingGet holds the calling thread until the token arrives, and a null token throws at
        // the checkNotNull below.
        String token = (String) PushNotifications.INSTANCE.getFcmToken().blockingGet();
        ApiService api = ApiService.INSTANCE;
        // Only the notification flag is sent from the row, and a null flag counts as false.
        boolean notificationsEnabled = Intrinsics.areEqual(registration.getNotificationsEnabled(), Boolean.TRUE);
        Intrinsics.checkNotNull(token);
        return api.updateDeviceRegistration(notificationsEnabled, token);
    }
}
