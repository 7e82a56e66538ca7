/*
 * Runs as a WorkManager RxWorker that needs a connected network. createWork reads a boolean from
 * its input data. It either subscribes to the repository's service-request stream, mapping each
 * list through CreateServiceRequestWorkerResultMapper, or returns failure at once. Only the first
 * result reaches WorkManager, and the Companion supplies the tag and builds the enqueueable
 * request.
 */
package com.welravia.mainapp.servicesandoffers.model;

import android.content.Context;

import androidx.work.ArrayCreatingInputMerger;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.welravia.mainapp.core.model.workers.SyncServiceRequestsWorker;

import kotlin.jvm.functions.Function1;

import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.ObservableSource;

/**
 * Observes service requests from ServicesAndOffersRepository and turns them into one worker result. If the
 * input flag keyed by SyncServiceRequestsWorker's tag is false, it ends without observing
 * anything.
 */
public final class CreateServiceRequestWorker extends RxWorker {

    public static final CreateServiceRequestWorker.Companion companion = new CreateServiceRequestWorker.Companion(null);
    /**
     * The simple class name serves as the work tag, read through Companion.getTag.
     */
    private static final String TAG = CreateServiceRequestWorker.class.getSimpleName();

    public CreateServiceRequestWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    public static final class Companion {

        /**
         * The marker is ignored and only tells this constructor apart from the private one; the
         * companion field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final String getTag() {
            return CreateServiceRequestWorker.TAG;
        }

        public final OneTimeWorkRequest createWorkRequest() {
            // The request waits for a connected network, and ArrayCreatingInputMerger combines the
            // outputs of preceding work into arrays per key before they become this worker's input
            // data.
            return (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(CreateServiceRequestWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())).setInputMerger(ArrayCreatingInputMerger.class).addTag(this.getTag()).build();
        }
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        Observable<ListenableWorker.Result> result;
        // The input flag defaults to true when it was not passed to the work
        if (this.getInputData().getBoolean(SyncServiceRequestsWorker.companion.getTag(), true)) {
            Observable observeServiceRequests = ServicesAndOffersRepository.companion.observeServiceRequests();
            Function1 mapper = CreateServiceRequestWorkerResultMapper.INSTANCE;
            // Each list becomes one success, and onErrorReturn turns a repository error into an
            // emitted value. firstOrError keeps the first result and fails with
            // NoSuchElementException if the stream completes without emitting.
            result = ((Observable) observeServiceRequests
                    .flatMap(value -> toBuildingsResult(mapper, value)))
                    .onErrorReturn(error -> toFailureResult((Throwable) error));
            Intrinsics.checkNotNull(result);
            return result.firstOrError();
        } else {
            // With the flag set to false under SyncServiceRequestsWorker's tag, the repository is
            // never called and the Single emits Result.failure() straight away.
            result = Observable.just(ListenableWorker.Result.failure());
            Intrinsics.checkNotNullExpressionValue(result, "just(...)");
            return result.firstOrError();
        }
    }

    private static final ObservableSource toBuildingsResult(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ObservableSource) function.invoke(value);
    }

    private static final ListenableWorker.Result toFailureResult(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return ListenableWorker.Result.success();
    }
}
