package com.welravia.mainapp.servicesandoffers.model;

import androidx.work.ListenableWorker;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Observable;
import unnamed.Resource2;
import unnamed.ResultSource;
import unnamed.ServiceRequest;

/**
 * Maps each list of service request resources to Result.c(). Neither the list's size nor its
 * contents affect the result, so an empty list ends the work the same way.
 */
final class CreateServiceRequestWorkerResultMapper extends Lambda<ResultSource<? extends ListenableWorker.Result>>
        implements Function1<List<? extends Resource2<ServiceRequest>>, ResultSource<? extends ListenableWorker.Result>> {

    public static final CreateServiceRequestWorkerResultMapper INSTANCE = new CreateServiceRequestWorkerResultMapper();

    CreateServiceRequestWorkerResultMapper() {
        super(1);
    }

    @Override
    public final ResultSource<? extends ListenableWorker.Result> invoke(List<? extends Resource2<ServiceRequest>> it) {
        Intrinsics.g(it, "it");
        return Observable.v(ListenableWorker.Result.c());
    }
}
