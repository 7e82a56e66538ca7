/*
 * Maps a found registration to its sent state for isRegistrationSent.
 */
package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.DeviceRegistration;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class RegistrationSentCheck extends Lambda<Publisher<? extends Boolean>>
        implements Function1<DeviceRegistration, Publisher<? extends Boolean>> {
    public static final RegistrationSentCheck INSTANCE = new RegistrationSentCheck();

    RegistrationSentCheck() {
        super(1);
    }

    @Override
    public final Publisher<? extends Boolean> invoke(DeviceRegistration it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // areEqual with TRUE treats a null isSent the same as false, so only an explicit true
        // emits true.
        return Flowable.just(Intrinsics.areEqual(it.isSent(), Boolean.TRUE));
    }
}
