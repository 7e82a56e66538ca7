/*
 * Combines the outcomes of the sync workers that run before it into one final WorkManager result.
 * Its request uses ArrayCreatingInputMerger, so a key that appears in several parents' outputs
 * arrives as one array. createWork then scans the SYNC_RESULT booleans from that merged input.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.ArrayCreatingInputMerger;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import io.reactivex.Single;

public final class SyncResultWorker extends RxWorker {
    public static final Companion Companion = new Companion(null);
    private static final String TAG;

    static {
        TAG = SyncResultWorker.class.getSimpleName();
    }

    public SyncResultWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    // Succeeds only when the merged results exist and every one of them is true
    @Override
    public Single<ListenableWorker.Result> createWork() {
        // This is null when no parent output carried the key, which leads to failure.
        boolean[] results = getInputData().getBooleanArray("SYNC_RESULT");
        Single<ListenableWorker.Result> single;
        if (results != null) {
            int length = results.length;
            int i = 0;
            // For example, [true, true] ends the loop and returns success, while [true, false]
            // breaks at index 1 and falls through to failure. An empty array also succeeds,
            // because the loop ends at once.
            while (true) {
                if (i >= length) {
                    single = Single.just(ListenableWorker.Result.success());
                    return single;
                }
                if (!results[i]) {
                    break;
                }
                i++;
            }
        }
        single = Single.just(ListenableWorker.Result.failure());
        return single;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final OneTimeWorkRequest buildWorkRequest() {
            return new OneTimeWorkRequest.Builder(SyncResultWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(getTag())
                    .setInputMerger(ArrayCreatingInputMerger.class)
                    .build();
        }

        public final String getTag() {
            return SyncResultWorker.TAG;
        }
    }
}
