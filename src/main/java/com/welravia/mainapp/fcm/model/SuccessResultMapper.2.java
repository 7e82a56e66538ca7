package com.welravia.mainapp.fcm.model;

import androidx.work.ListenableWorker;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Resource;
import io.reactivex.SingleSource;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Single;

/**
 * Turns any finished sync into Result.success(). The list of resources is never inspected, so an empty
 * list or one holding failed entries still counts.
 */
final class SuccessResultMapper extends Lambda<SingleSource<? extends ListenableWorker.Result>>
        implements Function1<List<? extends Resource<? extends Object>>, SingleSource<? extends ListenableWorker.Result>> {
    public static final SuccessResultMapper INSTANCE = new SuccessResultMapper();

    @Override
    public final SingleSource<? extends ListenableWorker.Result> invoke(List<? extends Resource<? extends Object>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Single.just(ListenableWorker.Result.success());
    }

    SuccessResultMapper() {
        super(1);
    }
}
