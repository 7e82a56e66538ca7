/*
 * Builds the Boolean flow behind hasRegistration from the stored-registration lookup. A found row
 * becomes true through RegistrationExistsCheck, and any error, including the not-found one,
 * becomes false through ExistsErrorFallback.
 */
package com.welravia.mainapp.fcm.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class HasRegistrationFlow extends Lambda<Flowable<Boolean>> implements Function1<Realm, Flowable<Boolean>> {
    public static final HasRegistrationFlow INSTANCE = new HasRegistrationFlow();

    @Override
    public final Flowable<Boolean> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Flowable registration = DeviceRegistrationRepository.access$findCreatedRegistration(DeviceRegistrationRepository.INSTANCE, it);
        Function1 existsCheck = RegistrationExistsCheck.INSTANCE;
        // The row's fields are ignored, so each Realm change that still holds a row emits another
        // true.
        Flowable exists = registration.flatMap(o -> invoke$lambda$0(existsCheck, o));
        Function1 errorFallback = ExistsErrorFallback.INSTANCE;
        // onErrorReturn emits its false and then completes. After a missing row is reported, this
        // subscription does not see rows saved later.
        Flowable result = exists.onErrorReturn(o -> invoke$lambda$1(errorFallback, o));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    HasRegistrationFlow() {
        super(1);
    }

    private static final Publisher invoke$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Publisher) $tmp0.invoke(p0);
    }

    private static final Boolean invoke$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }
}
