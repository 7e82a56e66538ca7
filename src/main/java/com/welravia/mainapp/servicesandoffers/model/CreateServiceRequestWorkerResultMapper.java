/*
 * Maps each list of service-request resources to a one-item Observable holding Result.success().
 * It never reads the list's contents, so an empty list and a full one give the same single
 * success.
 */
package com.welravia.mainapp.servicesandoffers.model;

import androidx.work.ListenableWorker;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Observable;
import unnamed.Resource;
import io.reactivex.ObservableSource;
import unnamed.ServiceRequest;

final class CreateServiceRequestWorkerResultMapper extends Lambda<ObservableSource<? extends ListenableWorker.Result>>
        implements Function1<List<? extends Resource<ServiceRequest>>, ObservableSource<? extends ListenableWorker.Result>> {

    /**
     * Holds no state, so every worker run shares this one instance.
     */
    public static final CreateServiceRequestWorkerResultMapper INSTANCE = new CreateServiceRequestWorkerResultMapper();

    CreateServiceRequestWorkerResultMapper() {
        // The 1 passed to Lambda matches the single argument invoke takes.
        super(1);
    }

    @Override
    public final ObservableSource<? extends ListenableWorker.Result> invoke(List<? extends Resource<ServiceRequest>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.just(ListenableWorker.Result.success());
    }
}
