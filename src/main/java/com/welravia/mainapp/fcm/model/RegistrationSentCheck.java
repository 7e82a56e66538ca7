package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.DeviceRegistration;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import unnamed.m74;
import unnamed.qq4;

final class RegistrationSentCheck extends qq4<Publisher<? extends Boolean>>
        implements Function1<DeviceRegistration, Publisher<? extends Boolean>> {
    public static final RegistrationSentCheck INSTANCE = new RegistrationSentCheck();

    RegistrationSentCheck() {
        super(1);
    }

    @Override
    public final Publisher<? extends Boolean> invoke(DeviceRegistration it) {
        m74.g(it, "it");
        return Flowable.just(m74.b(it.isSent(), Boolean.TRUE));
    }
}
