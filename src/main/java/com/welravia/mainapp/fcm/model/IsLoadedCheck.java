/*
 * Filter that lets Realm async results through only after their query has finished loading.
 * Without it, an empty list seen before loading ends would turn into the not-found error.
 */
package com.welravia.mainapp.fcm.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.RealmDeviceRegistration;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class IsLoadedCheck extends Lambda<Boolean> implements Function1<RealmResults<RealmDeviceRegistration>, Boolean> {
    public static final IsLoadedCheck INSTANCE = new IsLoadedCheck();

    @Override
    public final Boolean invoke(RealmResults<RealmDeviceRegistration> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isLoaded();
    }

    IsLoadedCheck() {
        super(1);
    }
}
