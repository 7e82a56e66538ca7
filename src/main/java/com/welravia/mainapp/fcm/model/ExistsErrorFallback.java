/*
 * Maps any error from the registration lookup, the not-found error included, to false, so
 * hasRegistration reports absence instead of failing.
 */
package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class ExistsErrorFallback extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
    public static final ExistsErrorFallback INSTANCE = new ExistsErrorFallback();

    ExistsErrorFallback() {
        super(1);
    }

    @Override
    public final Boolean invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }
}
