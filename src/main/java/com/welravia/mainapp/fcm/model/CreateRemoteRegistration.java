/*
 * Sends one stored registration row to the server's create call and returns the server's reply, as
 * the remote step of syncCreated.
 */
package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.ApiService;
import unnamed.RealmDeviceRegistration;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Single;

final class CreateRemoteRegistration extends Lambda<Single<RealmDeviceRegistration>>
        implements Function1<RealmDeviceRegistration, Single<RealmDeviceRegistration>> {
    public static final CreateRemoteRegistration INSTANCE = new CreateRemoteRegistration();

    CreateRemoteRegistration() {
        super(1);
    }

    @Override
    public final Single<RealmDeviceRegistration> invoke(RealmDeviceRegistration registration) {
        ApiService api = ApiService.INSTANCE;
        // A null row throws here, before any request is built.
        Intrinsics.checkNotNull(registration);
        return api.createDeviceRegistration(registration);
    }
}
