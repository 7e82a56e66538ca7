package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.DeviceRegistration;
import unnamed.j43;
import unnamed.l17;
import unnamed.m74;
import unnamed.qq4;

final class RegistrationExistsCheck extends qq4<l17<? extends Boolean>>
        implements Function1<DeviceRegistration, l17<? extends Boolean>> {
    public static final RegistrationExistsCheck INSTANCE = new RegistrationExistsCheck();

    RegistrationExistsCheck() {
        super(1);
    }

    @Override
    public final l17<? extends Boolean> invoke(DeviceRegistration it) {
        m74.g(it, "it");
        return j43.W(Boolean.TRUE);
    }
}
