package com.welravia.mainapp.fcm.model;

import androidx.work.ListenableWorker;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import unnamed.Lambda;

/**
 * Despite the name, this receives the normal emission after the non-beta save, not an error, and
 * returns ListenableWorker.Result.c().
 */
final class ErrorSuccessMapper extends Lambda<ListenableWorker.Result> implements Function1<Unit, ListenableWorker.Result> {
    public final static ErrorSuccessMapper INSTANCE;

    @Override
    public final ListenableWorker.Result invoke(final Unit it) {
        return ListenableWorker.Result.success();
    }

    ErrorSuccessMapper() {
        super(1);
    }

    static {
        INSTANCE = new ErrorSuccessMapper();
    }
}
