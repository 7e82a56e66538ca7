/*
 * Fetches the preferred vendors and stores them locally as a background sync. performSync chains
 * three steps on one Single: the repository fetch, PreferredVendorsMapper to wrap the list, and
 * PreferredVendorsSaver to write it or flag failure. A fetch error is turned into an error state
 * before the saver runs, so the saver sees both outcomes. The companion builds a one-time request
 * that needs a connected network and is tagged with the class's simple name.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module.ModuleKind;
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.Item;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.ItemsState;
import io.reactivex.Single;

public final class SyncPreferredVendorsWorker extends BaseSyncResultWorker {
    public static final Companion Companion = new Companion(null);
    private static final String TAG;

    static {
        TAG = SyncPreferredVendorsWorker.class.getSimpleName();
    }

    public SyncPreferredVendorsWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    private static ItemsState invokeMapper(Function1 function, Object value) {
        return (ItemsState) function.invoke(value);
    }

    /**
     * Carries the throwable with no items, so the saver's success check fails and it records the
     * failure instead of writing.
     */
    private static ItemsState toErrorResult(Throwable error) {
        return new ItemsState(null, false, error, 1, null);
    }

    private static BaseState invokeSaver(Function1 function, Object value) {
        return (BaseState) function.invoke(value);
    }

    @Override
    public String getWorkerTag() {
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        // With no building loaded the answer is false; otherwise the building's local businesses
        // module decides.
        Building building = BuildingRepository.INSTANCE.getBuilding();
        return building != null
                && building.isModuleAvailable(ModuleKind.LOCAL_BUSINESSES);
    }

    @Override
    public Single<BaseState> performSync() {
        Single<List<Item>> vendors = ServicesAndOffersRepository.INSTANCE.getPreferredVendors();
        Function1 mapper = PreferredVendorsMapper.INSTANCE;
        // onErrorReturn sits after the mapper, so errors from the fetch or the mapper become a
        // state. Errors thrown later by the saver are not caught here.
        Single<ItemsState> results = vendors.map(o -> invokeMapper(mapper, o)).onErrorReturn(e -> toErrorResult(e));
        Function1 saver = PreferredVendorsSaver.INSTANCE;
        Single<BaseState> saved = results.map(o -> invokeSaver(saver, o));
        return saved;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final OneTimeWorkRequest buildWorkRequest() {
            return new OneTimeWorkRequest.Builder(SyncPreferredVendorsWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(getTag())
                    .build();
        }

        public final String getTag() {
            return SyncPreferredVendorsWorker.TAG;
        }
    }
}
