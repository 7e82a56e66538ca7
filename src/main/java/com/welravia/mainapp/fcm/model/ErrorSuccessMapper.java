package com.welravia.mainapp.fcm.model;

import androidx.work.c;

import kotlin.jvm.functions.Function1;

import unnamed.jo9;
import unnamed.qq4;

/**
 * Despite the name, this receives the normal emission after the non-beta save, not an error, and
 * returns c.a.c().
 */
final class ErrorSuccessMapper extends qq4<c.a> implements Function1<jo9, c.a> {
    public final static ErrorSuccessMapper INSTANCE;

    @Override
    public final c.a invoke(final jo9 it) {
        return c.a.c();
    }

    ErrorSuccessMapper() {
        super(1);
    }

    static {
        INSTANCE = new ErrorSuccessMapper();
    }
}
