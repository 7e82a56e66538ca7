package com.welravia.mainapp.unitlookup.model;

import androidx.work.c;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Resource2;
import unnamed.eo8;
import unnamed.m74;
import unnamed.qq4;
import unnamed.zm8;

/**
 * This is a single shared, stateless instance. Any list, empty or not, maps to one c.a.c() result.
 */
final class UpdateOccupantWorker$SuccessResultProvider extends qq4<eo8<? extends c.a>> implements Function1<List<? extends Resource2<?>>, eo8<? extends c.a>> {
    public static final UpdateOccupantWorker$SuccessResultProvider INSTANCE = new UpdateOccupantWorker$SuccessResultProvider();

    UpdateOccupantWorker$SuccessResultProvider() {
        super(1);
    }

    @Override
    public final eo8<? extends c.a> invoke(List<? extends Resource2<?>> list) {
        m74.g(list, "it");
        return zm8.v(c.a.c());
    }
}
