/*
 * Runs repair-request edits, new photos and photo removals up to the server as background work.
 * createWork hands the work to the repository's syncAll and reports success once it emits. The
 * Companion builds the one-time request that callers enqueue.
 */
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
 * Uploads the edits of repair requests, their new photos and the photos removed (the repository's
 * syncAll), once the network is there.
 */
public final class UpdateRequestWorker extends RxWorker {
    /**
     * Built at class load, so buildRequest can be called without a worker instance.
     */
    public static final Companion Companion = new Companion(null);

    public UpdateRequestWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Any value from syncAll counts as success; an error from it fails the work under
        // RxWorker's rules.
        return MaintenanceRequestRepository.INSTANCE.syncAll().map(unit -> ListenableWorker.Result.success());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final OneTimeWorkRequest buildRequest() {
            // The work waits for a connected network, and the class's simple name is its tag, so
            // it can be found or cancelled by that tag.
            return new OneTimeWorkRequest.Builder(UpdateRequestWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(UpdateRequestWorker.class.getSimpleName())
                    .build();
        }
    }
}
