package com.welravia.mainapp.fcm.model;

import androidx.work.c;

import kotlin.jvm.functions.Function1;

import unnamed.jo9;
import unnamed.qq4;

/**
 * Runs after the beta-path save and turns its emission into c.a.c() regardless of value.
 */
final class FetchSuccessMapper extends qq4<c.a> implements Function1<jo9, c.a> {
    public final static FetchSuccessMapper INSTANCE;

    @Override
    public final c.a invoke(jo9 it) {
        return c.a.c();
    }

    FetchSuccessMapper() {
        super(1);
    }

    static {
        INSTANCE = new FetchSuccessMapper();
    }
}
