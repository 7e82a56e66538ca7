package com.welravia.mainapp.fcm.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.RealmDeviceRegistration;
import unnamed.m74;
import unnamed.qq4;

/**
 * Drops results that are not loaded yet, so an unloaded empty set is not reported as "Device
 * Registration Not Found".
 */
final class IsLoadedCheck extends qq4<Boolean> implements Function1<RealmResults<RealmDeviceRegistration>, Boolean> {
    public static final IsLoadedCheck INSTANCE = new IsLoadedCheck();

    @Override
    public final Boolean invoke(RealmResults<RealmDeviceRegistration> it) {
        m74.g(it, "it");
        return it.isLoaded();
    }

    IsLoadedCheck() {
        super(1);
    }
}
