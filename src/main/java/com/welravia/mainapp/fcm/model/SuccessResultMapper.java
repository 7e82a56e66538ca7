/*
 * Final flatMap step of CreateDeviceRegistrationWorker's chain. It maps whatever list either
 * registration branch emits to a Single holding a success Result.
 */
package com.welravia.mainapp.fcm.model;

import androidx.work.ListenableWorker;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import unnamed.mp7;
import unnamed.Lambda;
import io.reactivex.Single;

/**
 * Discards the emitted list and always yields ListenableWorker.Result.c(). An empty or partial list gives the same
 * outcome.
 */
final class SuccessResultMapper extends Lambda<SingleSource<? extends ListenableWorker.Result>> implements Function1<List<? extends mp7<? extends Object>>, SingleSource<? extends ListenableWorker.Result>> {
    /**
     * Shared instance created once in the static block.
     */
    public final static SuccessResultMapper INSTANCE;

    @Override
    public final SingleSource<? extends ListenableWorker.Result> invoke(List<? extends mp7<? extends Object>> it) {
        // Single.just completes at once, so the flatMap adds no further work or delay after the
        // branch finishes.
        return Single.just(ListenableWorker.Result.success());
    }

    SuccessResultMapper() {
        super(1);
    }

    static {
        INSTANCE = new SuccessResultMapper();
    }
}
