package com.welravia.mainapp.fcm.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.DeviceRegistration;
import unnamed.RealmDeviceRegistration;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.CollectionsKt;

final class FindRegistrationResult extends Lambda<Publisher<? extends DeviceRegistration>>
        implements Function1<RealmResults<RealmDeviceRegistration>, Publisher<? extends DeviceRegistration>> {
    public static final FindRegistrationResult INSTANCE = new FindRegistrationResult();

    /**
     * Emits a DeviceRegistration copy of the stored row, or an error when CollectionsKt.firstOrNull yields null. The
     * error is caught by both live flows and mapped to false.
     */
    @Override
    public final Publisher<? extends DeviceRegistration> invoke(RealmResults<RealmDeviceRegistration> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RealmDeviceRegistration registration = CollectionsKt.firstOrNull(it);
        Flowable result;
        if (registration != null) {
            result = Flowable.just(new DeviceRegistration(registration));
            if (result != null) {
                return result;
            }
        }
        result = Flowable.error(new Throwable("Device Registration Not Found"));
        return result;
    }

    FindRegistrationResult() {
        super(1);
    }
}
