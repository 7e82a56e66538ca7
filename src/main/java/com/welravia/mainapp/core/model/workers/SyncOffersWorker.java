/*
 * WorkManager job that syncs local offers. It fetches the offer list, wraps it with
 * OffersResultMapper, and turns any error into an unsuccessful OffersSyncResult. OffersSaver then
 * stores the list in Realm or flags the failure. The job applies only when the stored building has
 * the LOCAL_OFFERS module, and the Companion builds its network-constrained one-time request.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module;
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;

import unnamed.BaseState;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import androidx.work.NetworkType;
import unnamed.OffersSyncResult;
import androidx.work.OneTimeWorkRequest;
import io.reactivex.Single;

public final class SyncOffersWorker extends BaseSyncResultWorker {

    private static final String TAG = SyncOffersWorker.class.getSimpleName();

    @Override
    public String getWorkerTag() {
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        Building building = BuildingRepository.INSTANCE.getBuilding();

        // A missing building means the module counts as unavailable.
        return building != null && building.isModuleAvailable(Module.ModuleKind.LOCAL_OFFERS);
    }

    @Override
    public Single<BaseState> performSync() {
        // Unlike the occupant profile sync, every error type becomes an unsuccessful result here,
        // so the stream does not error before the saver runs; the saver can still fail on a Realm
        // error.
        return ServicesAndOffersRepository.INSTANCE.fetchOffers()
                .map(OffersResultMapper.INSTANCE::invoke)
                .onErrorReturn(it -> new OffersSyncResult(null, false, it, 1, null))
                .map(OffersSaver.INSTANCE::invoke);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return SyncOffersWorker.TAG;
        }

        public final OneTimeWorkRequest createRequest() {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncOffersWorker.class)
                    .setConstraints(new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .addTag(getTag())
                    .build();

            return request;
        }
    }

    public SyncOffersWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
    public static final Companion Companion = new Companion(null);

}
