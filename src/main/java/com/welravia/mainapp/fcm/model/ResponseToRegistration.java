/*
 * Turns the server's registration record into a RealmDeviceRegistration for
 * fetchRemoteRegistration. The result is wrapped in Single.just, so this step itself cannot fail.
 */
package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.DeviceRegistrationResponse;
import unnamed.RealmDeviceRegistration;
import io.reactivex.SingleSource;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Single;

final class ResponseToRegistration extends Lambda<SingleSource<? extends RealmDeviceRegistration>>
        implements Function1<DeviceRegistrationResponse, SingleSource<? extends RealmDeviceRegistration>> {
    public static final ResponseToRegistration INSTANCE = new ResponseToRegistration();

    ResponseToRegistration() {
        super(1);
    }

    @Override
    public final SingleSource<? extends RealmDeviceRegistration> invoke(DeviceRegistrationResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Only the response's device id, device token, user id and notification flag are passed
        // on; the other arguments are null or false. The user id is converted to text with
        // String.valueOf.
        return Single.just(new RealmDeviceRegistration(null, null, false, false, null, null, null, null, response.getDeviceId(),
                response.getDeviceToken(), null, String.valueOf(response.getUserId()), response.getNotificationsEnabled(),
                1279, null));
    }
}
