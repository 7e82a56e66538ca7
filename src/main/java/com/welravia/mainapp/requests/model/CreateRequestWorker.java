package com.welravia.mainapp.requests.model;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import io.reactivex.Single;
import unnamed.DefaultConstructorMarker;

/**
 * Uploads the repair requests and activity-log entries made here (the repository's syncNewActions),
 * once the network is there. A failed item stays flagged and goes up with the next run.
 */
public final class CreateRequestWorker extends RxWorker {
    public static final Companion Companion = new Companion(null);

    public CreateRequestWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        return MaintenanceRequestRepository.INSTANCE.syncNewActions().map(results -> ListenableWorker.Result.success());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final OneTimeWorkRequest buildRequest() {
            return new OneTimeWorkRequest.Builder(CreateRequestWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(CreateRequestWorker.class.getSimpleName())
                    .build();
        }
    }
}
