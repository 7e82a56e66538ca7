/*
 * Maps a synced provider to a WorkManager success result whose data holds only SYNC_RESULT true;
 * it never reads the provider's contents. Unlike BaseSyncResultWorker, it writes no worker-tag
 * key. The failure counterpart is SyncAccessControlProviderWorker.toFailureResult, which writes
 * the same key as false.
 */
package com.welravia.mainapp.core.model.workers;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import kotlin.jvm.functions.Function1;

import unnamed.AccessControlProvider;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Single;
import io.reactivex.SingleSource;

final class SuccessResultMapper extends Lambda<SingleSource<? extends ListenableWorker.Result>> implements Function1<AccessControlProvider, SingleSource<? extends ListenableWorker.Result>> {
    public static final SuccessResultMapper INSTANCE = new SuccessResultMapper();

    SuccessResultMapper() {
        super(1);
    }

    @Override
    public final SingleSource<? extends ListenableWorker.Result> invoke(AccessControlProvider msg) {
        Intrinsics.checkNotNullParameter(msg, "it");
        final Data data = new Data.Builder()
                .putBoolean("SYNC_RESULT", true)
                .build();
        Intrinsics.checkNotNullExpressionValue(data, "build(...)");
        return Single.just(ListenableWorker.Result.success(data));
    }
}
