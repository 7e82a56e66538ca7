/*
 * Runs as a WorkManager RxWorker: createWork subscribes to the repository's occupant-profile
 * stream, turns each emitted list into a result through CreateOccupantProfileWorkerResultMapper,
 * and hands only the first result to WorkManager. The Companion exposes the tag and builds the
 * request that callers enqueue.
 */
package com.welravia.mainapp.servicesandoffers.model;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function1;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import androidx.work.OneTimeWorkRequest;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.ObservableSource;

/**
 * Background work that observes occupant profiles from ServicesAndOffersRepository and reduces each emission
 * to one worker result. It is tagged with its simple class name.
 */
public final class CreateOccupantProfileWorker extends RxWorker {

    public static final CreateOccupantProfileWorker.Companion companion = new CreateOccupantProfileWorker.Companion(null);
    /**
     * The simple class name serves as the work tag, read through Companion.getTag.
     */
    private static final String TAG = CreateOccupantProfileWorker.class.getSimpleName();

    public CreateOccupantProfileWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final String getTag() {
            return CreateOccupantProfileWorker.TAG;
        }

        public final OneTimeWorkRequest createWorkRequest() {
            // No constraints are set, so WorkManager may start this work without a network; the
            // casts only narrow the builder's generic return types.
            return (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(CreateOccupantProfileWorker.class).addTag(this.getTag())).build();
        }
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        Observable observeOccupantProfiles = ServicesAndOffersRepository.companion.observeOccupantProfiles();
        // Each list becomes one success through the mapper; firstOrError keeps the first result
        // and drops the subscription, and a stream that completes without emitting makes the
        // Single fail with NoSuchElementException.
        Function1 mapper = CreateOccupantProfileWorkerResultMapper.INSTANCE;
        // Any error while creating the profiles still ends the work as a result
        return ((Observable<ListenableWorker.Result>) ((Observable) observeOccupantProfiles
                .flatMap(value -> toBuildingsResult(mapper, value)))
                .onErrorReturn(error -> toFailureResult((Throwable) error))).firstOrError();
    }

    private static final ObservableSource toBuildingsResult(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ObservableSource) function.invoke(value);
    }

    /**
     * Handler for onErrorReturn, so an upstream error becomes an emitted result instead of ending
     * the stream with that error.
     */
    private static final ListenableWorker.Result toFailureResult(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return ListenableWorker.Result.success();
    }
}
