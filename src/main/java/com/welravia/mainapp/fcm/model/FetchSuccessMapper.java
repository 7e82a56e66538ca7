package com.welravia.mainapp.fcm.model;

import androidx.work.ListenableWorker;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import unnamed.Lambda;

/**
 * Runs after the beta-path save and turns its emission into ListenableWorker.Result.c() regardless of value.
 */
final class FetchSuccessMapper extends Lambda<ListenableWorker.Result> implements Function1<Unit, ListenableWorker.Result> {
    public final static FetchSuccessMapper INSTANCE;

    @Override
    public final ListenableWorker.Result invoke(Unit it) {
        return ListenableWorker.Result.success();
    }

    FetchSuccessMapper() {
        super(1);
    }

    static {
        INSTANCE = new FetchSuccessMapper();
    }
}
