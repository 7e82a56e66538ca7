/*
 * Runs the occupant sync as an RxJava WorkManager job. createWork reads the first beta flag from
 * BetaRepository, then calls syncUser on DataService when the flag is true and syncOccupants
 * otherwise. It maps the emitted list, or any error, to a succeeded result. Both collaborators
 * come from Koin through Lazy fields filled on first access, and the Companion builds the
 * scheduling request tagged with the class name.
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
 * <p>This background task runs the Update Occupant call.</p>
 */
public final class UpdateOccupantWorker extends RxWorker implements KoinComponent {
    public static final Companion COMPANION = new Companion(null);
    public static final int MAX_ATTEMPTS = 8;
    /**
     * Holds "UpdateOccupantWorker", the simple class name assigned in the static block, and is
     * added as the tag of every request from buildRequest.
     */
    private static final String TAG;
    /**
     * Resolved on the first getWorkService call; the same DataService instance then serves every
     * later call on this worker.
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
         * Returns a fresh one-time request constrained to NetworkType.CONNECTED, so WorkManager
         * holds it until the device has a connection. ArrayCreatingInputMerger gathers inputs from
         * prerequisite work into arrays.
         */
        public final OneTimeWorkRequest buildRequest() {
            return ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(UpdateOccupantWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())).setInputMerger(ArrayCreatingInputMerger.class).addTag(getTag()).build();
        }

        public final String getTag() {
            return UpdateOccupantWorker.TAG;
        }
    }

    static {
        String simpleName = UpdateOccupantWorker.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public UpdateOccupantWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        KoinPlatformTools koinPlatform = KoinPlatformTools.INSTANCE;
        // Only the resolvers are created here; no Koin lookup happens in the constructor. A
        // failing repository lookup therefore throws from createWork itself, before the Rx chain
        // and its onErrorReturn exist.
        workService = LazyKt.lazy(koinPlatform.defaultLazyMode(), new UpdateOccupantWorker$WorkServiceResolver(this, null, null));
        repository = LazyKt.lazy(koinPlatform.defaultLazyMode(), new UpdateOccupantWorker$RepositoryResolver(this, null, null));
    }

    private static final SingleSource createWork$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Static accessor that the inner BetaBranchMapper uses to reach the private getWorkService of
     * the enclosing worker.
     */
    public static final DataService workServiceOf(UpdateOccupantWorker worker) {
        return worker.getWorkService();
    }

    private static final SingleSource invokeSuccessMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Every throwable, from the flag read or from either sync call, is mapped to Result.success(),
     * so WorkManager does not retry a failed sync.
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
        // firstOrError keeps only the first emitted flag. An empty source becomes a
        // NoSuchElementException error that ends as success through onErrorReturn.
        Single isBetaSingle = getRepository().observeIsInBeta().firstOrError();
        // Chooses the beta or the regular occupant update by the repository's beta flag.
        final class BetaBranchMapper extends Lambda<SingleSource<? extends List<? extends Resource<? extends Object>>>>
                implements Function1<Boolean, SingleSource<? extends List<? extends Resource<? extends Object>>>> {
            @Override
            public final SingleSource<? extends List<Resource<? extends Object>>> invoke(Boolean isBeta) {
                Intrinsics.checkNotNullParameter(isBeta, "isBeta");
                // true selects syncUser and false selects syncOccupants, so one service call runs
                // per createWork run.
                return isBeta.booleanValue() ? (Single) UpdateOccupantWorker.workServiceOf(UpdateOccupantWorker.this).syncUser()
                        : (Single) UpdateOccupantWorker.workServiceOf(UpdateOccupantWorker.this).syncOccupants();
            }

            BetaBranchMapper() {
                super(1);
            }
        }
        Function1 branchMapper = new BetaBranchMapper();
        // flatMap defers the service call until the flag is known, then forwards the chosen call's
        // list.
        Single updatesSingle = isBetaSingle.flatMap(value -> createWork$lambda$0(branchMapper, value));
        Function1 successMapper = UpdateOccupantWorker$SuccessResultProvider.INSTANCE;
        // The list contents are ignored. An error emitted anywhere in the chain, including while
        // reading the flag, becomes ListenableWorker.Result.c(), the same result as success.
        Single result = updatesSingle.flatMap(value -> invokeSuccessMapper(successMapper, value)).onErrorReturn(error -> failureResult((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
