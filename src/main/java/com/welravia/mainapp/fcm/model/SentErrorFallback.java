package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.m74;
import unnamed.qq4;

final class SentErrorFallback extends qq4<Boolean> implements Function1<Throwable, Boolean> {
    public static final SentErrorFallback INSTANCE = new SentErrorFallback();

    SentErrorFallback() {
        super(1);
    }

    /**
     * Any throwable, including the not-found error, becomes false.
     */
    @Override
    public final Boolean invoke(Throwable it) {
        m74.g(it, "it");
        return Boolean.FALSE;
    }
}
