/*
 * WorkManager job that syncs the occupant profile. It fetches the profile from the
 * services-and-offers repository, maps it to an OccupantProfileSyncResult, turns HTTP errors into
 * results, and saves a returned profile to Realm before emitting the result as the job's state.
 * isVendorModuleAvailable decides whether the job applies, based on the stored building's SERVICES
 * module. The Companion builds the one-time request, which needs a network connection and carries
 * the worker's tag.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.authorization.RetrofitException;
import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module;
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;

import unnamed.BaseState;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import androidx.work.NetworkType;
import unnamed.OccupantProfileSyncResult;
import androidx.work.OneTimeWorkRequest;
import io.reactivex.Single;

public final class SyncOccupantProfileWorker extends BaseSyncResultWorker {

    /**
     * The tag is the class's simple name, so renaming the class changes the tag under which
     * requests are enqueued and looked up.
     */
    private static final String TAG = SyncOccupantProfileWorker.class.getSimpleName();

    @Override
    public String getWorkerTag() {
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        Building building = BuildingRepository.INSTANCE.getBuilding();

        // With no stored building, the module counts as unavailable.
        return building != null && building.isModuleAvailable(Module.ModuleKind.SERVICES);
    }

    @Override
    public Single<BaseState> performSync() {

        return ServicesAndOffersRepository.INSTANCE.fetchOccupantProfile()
                .map(OccupantProfileResultMapper.INSTANCE::invoke)
                .onErrorReturn(exception -> {
                    // Only a RetrofitException carries a status code; any other status, or none,
                    // gives an unsuccessful result that still keeps the exception.
                    if (exception instanceof RetrofitException) {
                        RetrofitException retrofitException = (RetrofitException) exception;
                        Integer statusCode = retrofitException.getStatusCode();

                        // A 404 is reported as a successful sync without a profile
                        return statusCode != null && statusCode == 404 ? new OccupantProfileSyncResult(null, true, retrofitException, 1, null) : new OccupantProfileSyncResult(null, false, retrofitException, 1, null);
                    }

                    return null;
                })
                .map(OccupantProfileSaver.INSTANCE::invoke);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return SyncOccupantProfileWorker.TAG;
        }

        public final OneTimeWorkRequest createRequest() {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncOccupantProfileWorker.class)
                    .setConstraints(new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .addTag(getTag())
                    .build();

            return request;
        }
    }

    public SyncOccupantProfileWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
    public static final Companion Companion = new Companion(null);

}
