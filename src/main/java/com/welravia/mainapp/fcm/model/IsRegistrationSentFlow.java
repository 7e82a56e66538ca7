package com.welravia.mainapp.fcm.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.j43;
import unnamed.l17;
import unnamed.m74;
import unnamed.qq4;

/**
 * Live flag that is true only when a loaded stored registration has isSent equal to TRUE.
 */
final class IsRegistrationSentFlow extends qq4<j43<Boolean>> implements Function1<Realm, j43<Boolean>> {
    public static final IsRegistrationSentFlow INSTANCE = new IsRegistrationSentFlow();

    @Override
    public final j43<Boolean> invoke(Realm it) {
        m74.g(it, "it");
        j43 registration = DeviceRegistrationRepository.access$findCreatedRegistration(DeviceRegistrationRepository.INSTANCE, it);
        Function1 sentCheck = RegistrationSentCheck.INSTANCE;
        j43 sent = registration.M(o -> invoke$lambda$0(sentCheck, o));
        Function1 errorFallback = SentErrorFallback.INSTANCE;
        // A missing row or any other error becomes false, so subscribers never get an error.
        j43 result = sent.e0(o -> invoke$lambda$1(errorFallback, o));
        m74.f(result, "onErrorReturn(...)");
        return result;
    }

    IsRegistrationSentFlow() {
        super(1);
    }

    private static final l17 invoke$lambda$0(Function1 $tmp0, Object p0) {
        m74.g($tmp0, "$tmp0");
        m74.g(p0, "p0");
        return (l17) $tmp0.invoke(p0);
    }

    private static final Boolean invoke$lambda$1(Function1 $tmp0, Object p0) {
        m74.g($tmp0, "$tmp0");
        m74.g(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }
}
