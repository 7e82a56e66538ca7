/*
 * Maps any registration the lookup finds to true without reading its fields. A missing row never
 * reaches this, because the lookup emits an error instead.
 */
package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.DeviceRegistration;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class RegistrationExistsCheck extends Lambda<Publisher<? extends Boolean>>
        implements Function1<DeviceRegistration, Publisher<? extends Boolean>> {
    public static final RegistrationExistsCheck INSTANCE = new RegistrationExistsCheck();

    RegistrationExistsCheck() {
        super(1);
    }

    @Override
    public final Publisher<? extends Boolean> invoke(DeviceRegistration it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Flowable.just(Boolean.TRUE);
    }
}
