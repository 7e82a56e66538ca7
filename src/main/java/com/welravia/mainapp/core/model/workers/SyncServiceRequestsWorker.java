/*
 * Fetches the resident's service requests through ServicesAndOffersRepository and saves them in a
 * single Realm transaction. It is one of the module syncs that SyncOrchestrator enqueues.
 * isVendorModuleAvailable checks the current building's module list. performSync returns an
 * ItemsState whose success flag tells the outcome. On any error, the repository's service-requests
 * sync is marked as failed. The companion's tag identifies this work.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module;
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;

import io.reactivex.Single;
import io.realm.Realm;
import unnamed.BaseState;
import unnamed.DefaultConstructorMarker;
import unnamed.ItemsState;

/**
 * Background sync of the resident's service requests and their notes. It runs only while the
 * current building has the services module; its output (under its tag) tells
 * CreateServiceRequestWorker whether to send the requests made here.
 */
public final class SyncServiceRequestsWorker extends BaseSyncResultWorker {
    public static final Companion companion = new Companion(null);
    private static final String TAG = SyncServiceRequestsWorker.class.getSimpleName();

    public SyncServiceRequestsWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public String getWorkerTag() {
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        return building != null && building.isModuleAvailable(Module.ModuleKind.SERVICES);
    }

    @Override
    public Single<BaseState> performSync() {
        // Fetching comes first; the save below runs only on a successful fetch.
        return ServicesAndOffersRepository.INSTANCE.fetchServiceRequests()
                .map(requests -> {
                    Realm realm = Realm.getDefaultInstance();
                    // The finally block closes the Realm even when saving throws. That exception
                    // then reaches onErrorReturn, so a failed save counts as a failed sync.
                    try {
                        realm.executeTransaction(transaction -> ServicesAndOffersRepository.INSTANCE.saveServiceRequests(requests, transaction));
                    } finally {
                        realm.close();
                    }
                    return (BaseState) new ItemsState(null, true, null);
                })
                .onErrorReturn(error -> {
                    // Covers both a failed fetch and a failed save. The error travels in the
                    // returned state instead of failing the Single.
                    ServicesAndOffersRepository.INSTANCE.setServiceRequestsSyncFailed(true);
                    return new ItemsState(null, false, error);
                });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Gives other code the same tag that getWorkerTag and the work request use, so it can find
         * this work's output.
         */
        public final String getTag() {
            return SyncServiceRequestsWorker.TAG;
        }

        public final OneTimeWorkRequest buildWorkRequest() {
            // The request waits for a connected network before running.
            return new OneTimeWorkRequest.Builder(SyncServiceRequestsWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(getTag())
                    .build();
        }
    }
}
