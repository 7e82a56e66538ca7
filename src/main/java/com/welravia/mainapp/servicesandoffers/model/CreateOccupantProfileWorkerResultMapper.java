/*
 * Maps each list of owner-info resources from the occupant-profile stream to a one-item Observable
 * holding Result.success(). It never examines the list, so an empty list yields the same success.
 */
package com.welravia.mainapp.servicesandoffers.model;

import androidx.work.ListenableWorker;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Observable;
import unnamed.OwnerInfo;
import unnamed.Resource;
import io.reactivex.ObservableSource;

final class CreateOccupantProfileWorkerResultMapper extends Lambda<ObservableSource<? extends ListenableWorker.Result>>
        implements Function1<List<? extends Resource<OwnerInfo>>, ObservableSource<? extends ListenableWorker.Result>> {

    /**
     * Holds no state, so every worker run shares this one instance.
     */
    public static final CreateOccupantProfileWorkerResultMapper INSTANCE = new CreateOccupantProfileWorkerResultMapper();

    CreateOccupantProfileWorkerResultMapper() {
        // The 1 passed to Lambda matches the single argument invoke takes.
        super(1);
    }

    @Override
    public final ObservableSource<? extends ListenableWorker.Result> invoke(List<? extends Resource<OwnerInfo>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.just(ListenableWorker.Result.success());
    }
}
