/*
 * Runs the occupant photo sync as an RxJava WorkManager job. createWork reads the first beta flag
 * from BetaRepository, picks the DataService calls for that flag, and turns whatever they emit, or
 * any error, into a succeeded work result. Both collaborators come from Koin on first use through
 * two Lazy fields. The nested mapper classes reach the service through the static workServiceOf
 * accessor.
 */
package com.welravia.mainapp.unitlookup.model;

import android.content.Context;

import androidx.work.ArrayCreatingInputMerger;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BetaRepository;
import unnamed.DataService;
import unnamed.Resource;
import unnamed.LazyKt;
import androidx.work.NetworkType;
import io.reactivex.SingleSource;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.Lazy;
import unnamed.Intrinsics;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.Lambda;
import androidx.work.OneTimeWorkRequest;
import unnamed.KoinPlatformTools;
import io.reactivex.Single;

/**
 * <p>This background task runs the Update Occupant Photo call.</p>
 */
public final class UpdateOccupantPhotoWorker extends RxWorker implements KoinComponent {
    public static final Companion COMPANION = new Companion(null);
    public static final int MAX_ATTEMPTS = 8;
    /**
     * Set once in the static block to the simple class name, "UpdateOccupantPhotoWorker".
     * buildRequest adds it as the tag of every request, so WorkManager queries by tag match this
     * work.
     */
    private static final String TAG;
    /**
     * Both Lazy fields hold Koin resolvers; nothing is looked up until createWork first calls
     * getRepository or getWorkService.
     */
    private final Lazy workService;
    private final Lazy repository;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

        /**
         * Each call builds a new one-time request that WorkManager runs only while a network
         * connection is available. ArrayCreatingInputMerger combines inputs from prerequisite work
         * into arrays.
         */
        public final OneTimeWorkRequest buildRequest() {
            return ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(UpdateOccupantPhotoWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())).setInputMerger(ArrayCreatingInputMerger.class).addTag(getTag()).build();
        }

        public final String getTag() {
            return UpdateOccupantPhotoWorker.TAG;
        }
    }

    static {
        String simpleName = UpdateOccupantPhotoWorker.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public UpdateOccupantPhotoWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        KoinPlatformTools koinPlatform = KoinPlatformTools.INSTANCE;
        // The resolvers receive this worker as the KoinComponent, with a null qualifier and a null
        // default. defaultLazyMode from KoinPlatformTools sets how each Lazy guards its
        // initialization.
        workService = LazyKt.lazy(koinPlatform.defaultLazyMode(), new UpdateOccupantPhotoWorker$WorkServiceResolver(this, null, null));
        repository = LazyKt.lazy(koinPlatform.defaultLazyMode(), new UpdateOccupantPhotoWorker$RepositoryResolver(this, null, null));
    }

    /**
     * Adapter for the flatMap lambda: it checks that the mapper and the emitted flag are non-null,
     * then invokes the mapper and casts its result to SingleSource.
     */
    private static final SingleSource createWork$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Static so the mapper classes, including PhotoSyncMapper in its own file, can reach the
     * private getWorkService. The first call triggers the Koin lookup.
     */
    public static final DataService workServiceOf(UpdateOccupantPhotoWorker worker) {
        return worker.getWorkService();
    }

    private static final SingleSource invokeSuccessMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Handler for onErrorReturn: whatever the throwable, it returns Result.success(), so
     * WorkManager records the work as succeeded and does not retry it.
     */
    private static final ListenableWorker.Result failureResult(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return ListenableWorker.Result.success();
    }

    private final BetaRepository getRepository() {
        return (BetaRepository) this.repository.getValue();
    }

    private final DataService getWorkService() {
        return (DataService) this.workService.getValue();
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // firstOrError takes the first flag the repository emits and drops the rest. If the source
        // completes without emitting, it signals NoSuchElementException, which the final
        // onErrorReturn turns into success.
        Single isBetaSingle = getRepository().observeIsInBeta().firstOrError();
        // Chooses the beta or the regular photo update by the repository's beta flag.
        final class PhotoBetaBranchMapper extends Lambda<SingleSource<? extends List<? extends Resource<? extends Object>>>>
                implements Function1<Boolean, SingleSource<? extends List<? extends Resource<? extends Object>>>> {
            @Override
            public final SingleSource<? extends List<Resource<? extends Object>>> invoke(Boolean isBeta) {
                Intrinsics.checkNotNullParameter(isBeta, "isBeta");
                Single updates;
                // The beta path runs two calls in order: syncUserAvatar, then
                // syncDeletedPhotos once the first has emitted.
                if (isBeta) {
                    Single photoUpdates = UpdateOccupantPhotoWorker.workServiceOf(UpdateOccupantPhotoWorker.this).syncUserAvatar();
                    Function1 syncMapper = new UpdateOccupantPhotoWorker$PhotoSyncMapper(UpdateOccupantPhotoWorker.this);
                    // flatMap subscribes to syncDeletedPhotos only after syncUserAvatar emits its
                    // list. If the avatar call errors, the delete sync never starts.
                    updates = photoUpdates.flatMap(value -> invokeSyncMapper(syncMapper, value));
                    Intrinsics.checkNotNull(updates);
                } else {
                    // The regular path makes one call and never runs syncDeletedPhotos.
                    updates = UpdateOccupantPhotoWorker.workServiceOf(UpdateOccupantPhotoWorker.this).syncPhotos();
                }
                return updates;
            }

            PhotoBetaBranchMapper() {
                super(1);
            }

            private static final SingleSource invokeSyncMapper(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SingleSource) function1.invoke(obj);
            }
        }
        Function1 branchMapper = new PhotoBetaBranchMapper();
        // Once the flag arrives, the branch mapper's Single takes its place; the List of Resource
        // it emits flows into the success mapper.
        Single updatesSingle = isBetaSingle.flatMap(value -> createWork$lambda$0(branchMapper, value));
        Function1 successMapper = UpdateOccupantPhotoWorker$SuccessResultProvider.INSTANCE;
        // The contents of the result list are ignored. An error emitted anywhere in the chain,
        // including while reading the beta flag, is turned into ListenableWorker.Result.c(). That is the same result
        // the success path returns.
        Single result = updatesSingle.flatMap(value -> invokeSuccessMapper(successMapper, value)).onErrorReturn(error -> failureResult((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
