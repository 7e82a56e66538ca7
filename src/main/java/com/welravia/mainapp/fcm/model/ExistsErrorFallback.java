package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.m74;
import unnamed.qq4;

final class ExistsErrorFallback extends qq4<Boolean> implements Function1<Throwable, Boolean> {
    public static final ExistsErrorFallback INSTANCE = new ExistsErrorFallback();

    ExistsErrorFallback() {
        super(1);
    }

    /**
     * Every throwable, including the not-found error, maps to false.
     */
    @Override
    public final Boolean invoke(Throwable it) {
        m74.g(it, "it");
        return Boolean.FALSE;
    }
}
