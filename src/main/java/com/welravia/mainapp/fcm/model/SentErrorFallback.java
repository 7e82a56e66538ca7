/*
 * Replaces any error in the sent-state flow, including the missing-registration error, with false,
 * so isRegistrationSent reports "not sent" instead of failing.
 */
package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class SentErrorFallback extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
    public static final SentErrorFallback INSTANCE = new SentErrorFallback();

    SentErrorFallback() {
        super(1);
    }

    @Override
    public final Boolean invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }
}
