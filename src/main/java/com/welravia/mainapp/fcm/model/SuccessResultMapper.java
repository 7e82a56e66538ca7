package com.welravia.mainapp.fcm.model;

import androidx.work.c;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.eo8;
import unnamed.mp7;
import unnamed.qq4;
import unnamed.zm8;

/**
 * Discards the emitted list and always yields c.a.c(). An empty or partial list gives the same
 * outcome.
 */
final class SuccessResultMapper extends qq4<eo8<? extends c.a>> implements Function1<List<? extends mp7<? extends Object>>, eo8<? extends c.a>> {
    public final static SuccessResultMapper INSTANCE;

    @Override
    public final eo8<? extends c.a> invoke(List<? extends mp7<? extends Object>> it) {
        return zm8.v(c.a.c());
    }

    SuccessResultMapper() {
        super(1);
    }

    static {
        INSTANCE = new SuccessResultMapper();
    }
}
