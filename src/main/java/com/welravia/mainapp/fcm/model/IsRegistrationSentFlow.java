/*
 * Builds the Boolean flow behind isRegistrationSent from the stored-registration lookup. A found
 * row maps to its sent state through RegistrationSentCheck, and any error, including the
 * missing-row one, becomes false through SentErrorFallback.
 */
package com.welravia.mainapp.fcm.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class IsRegistrationSentFlow extends Lambda<Flowable<Boolean>> implements Function1<Realm, Flowable<Boolean>> {
    public static final IsRegistrationSentFlow INSTANCE = new IsRegistrationSentFlow();

    @Override
    public final Flowable<Boolean> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Flowable registration = DeviceRegistrationRepository.access$findCreatedRegistration(DeviceRegistrationRepository.INSTANCE, it);
        Function1 sentCheck = RegistrationSentCheck.INSTANCE;
        // A stored row whose sent value is false or null emits false, and the flow keeps running
        // and reports later changes.
        Flowable sent = registration.flatMap(o -> invoke$lambda$0(sentCheck, o));
        Function1 errorFallback = SentErrorFallback.INSTANCE;
        // Once an error is replaced by false the stream completes. Example: no row at subscription
        // gives false, and a row saved afterwards is not reported to this subscriber.
        Flowable result = sent.onErrorReturn(o -> invoke$lambda$1(errorFallback, o));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    IsRegistrationSentFlow() {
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
