/*
 * Runs a subclass's sync as a WorkManager job and reports the outcome in output data, not as job
 * failure. createWork calls performSync, or emits SkippedSyncResult when isVendorModuleAvailable
 * is false. ResultMapper writes the state's isSuccess under both the worker tag and "SYNC_RESULT".
 * Any error, whether from performSync or from the mapping, sets both keys to false, and the job
 * still returns success.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import unnamed.SkippedSyncResult;

public abstract class BaseSyncResultWorker extends RxWorker {
    public BaseSyncResultWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract boolean isVendorModuleAvailable();

    public abstract String getWorkerTag();

    /**
     * Builds the output for the error path. The job is marked success, so WorkManager does not
     * retry it, and readers must check the false flags.
     */
    private static final ListenableWorker.Result toFailureResult(
            final BaseSyncResultWorker this$0,
            final Throwable error
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(error, "it");
        final Data data = new Data.Builder()
                .putBoolean(this$0.getWorkerTag(), false)
                .putBoolean("SYNC_RESULT", false)
                .build();
        Intrinsics.checkNotNullExpressionValue(data, "build(...)");
        return ListenableWorker.Result.success(data);
    }

    /**
     * Adapter that lets a Function1 be passed to flatMap by casting its result to SingleSource.
     */
    private static final SingleSource applyMapper(final Function1 tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        final Single iTher;
        if (this.isVendorModuleAvailable()) {
            iTher = this.performSync();
        }
        else {
            // The module check happens when the work is built, so performSync is not called at all
            // when the module is off.
            iTher = Single.just(SkippedSyncResult.INSTANCE);
        }

        // Turns the sync state into the worker's output data.
        final class ResultMapper extends Lambda<SingleSource<? extends ListenableWorker.Result>>
                implements Function1<BaseState, SingleSource<? extends ListenableWorker.Result>> {
            ResultMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends ListenableWorker.Result> invoke(BaseState result) {
                Intrinsics.checkNotNullParameter(result, "result");
                final Data data = new Data.Builder()
                        .putBoolean(BaseSyncResultWorker.this.getWorkerTag(), result.isSuccess())
                        .putBoolean("SYNC_RESULT", result.isSuccess())
                        .build();
                Intrinsics.checkNotNullExpressionValue(data, "build(...)");
                return Single.just(ListenableWorker.Result.success(data));
            }
        }
        final Function1 resultMapper = new ResultMapper();
        final BaseSyncResultWorker worker = this;
        final Single mapped = iTher
                .flatMap(o -> applyMapper(resultMapper, o))
                .onErrorReturn(e -> toFailureResult(worker, (Throwable) e));
        Intrinsics.checkNotNullExpressionValue(mapped, "onErrorReturn(...)");
        return mapped;
    }

    public abstract Single<BaseState> performSync();
}
