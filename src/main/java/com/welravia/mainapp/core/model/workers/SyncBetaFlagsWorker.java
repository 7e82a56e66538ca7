/*
 * Background job that downloads the list of beta flag ids and hands it to the feature-flag
 * repository to save. A successful fetch and save reports success, and any error from either
 * becomes a failed result rather than an error. The repository is resolved from Koin in the
 * constructor. The companion builds a one-time request that runs only on a connected network.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.FeatureFlagRepository;
import unnamed.Intrinsics;
import unnamed.KoinComponent;
import org.koin.core.Koin;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import io.reactivex.Single;

public final class SyncBetaFlagsWorker extends RequiredSyncWorker implements KoinComponent {
    public static final Companion Companion = new Companion(null);

    private final FeatureFlagRepository betaFlagsRepository;

    private static final String workerName;

    public SyncBetaFlagsWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams, null);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        KoinComponent koinComponent = this;
        // The repository comes from the component's own scope if it has one, else from the root
        // scope, with no qualifier or parameters; a missing definition makes construction throw.
        this.betaFlagsRepository = (FeatureFlagRepository) ((Object) this instanceof KoinScopeComponent
                ? ((KoinScopeComponent) (Object) this).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(FeatureFlagRepository.class), null, null);
    }

    /**
     * Static accessor through which the local SaveBetaFlags class reaches the private repository
     * field.
     */
    public static final FeatureFlagRepository getBetaFlagsRepository(SyncBetaFlagsWorker worker) {
        return worker.betaFlagsRepository;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        Single betaFlagIdsFetch = this.betaFlagsRepository.fetchBetaFlagIds();
        final class SaveBetaFlags extends Lambda implements Function1 {
            SaveBetaFlags() {
                super(1);
            }

            /**
             * The ids are saved directly, with no transaction opened in this class. An exception
             * from saveBetaFlags becomes the Single's error.
             */
            public final ListenableWorker.Result invoke(List<Integer> betaFlagIds) {
                Intrinsics.checkNotNullParameter(betaFlagIds, "betaFlagIds");
                SyncBetaFlagsWorker.getBetaFlagsRepository(SyncBetaFlagsWorker.this)
                        .saveBetaFlags(betaFlagIds);
                return ListenableWorker.Result.success();
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List<Integer>) o);
            }
        }
        Function1 saveBetaFlags = new SaveBetaFlags();
        // Any fetch or save error becomes Result.failure, so WorkManager marks the work failed
        // instead of retrying it; unlike the version control worker, this worker reports no
        // errors.
        return betaFlagIdsFetch.map(o -> saveBetaFlags.invoke(o)).onErrorReturn(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return ListenableWorker.Result.failure();
        });
    }

    static {
        maxConcurrentJobs = 8;
        workerName = SyncBetaFlagsWorker.class.getSimpleName();
    }

    @Override
    public Koin getKoin() {
        Koin container = KoinComponent.DefaultImpls.getKoin(this);
        return container;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final OneTimeWorkRequest createRequest() {
            // The request requires a connected network and is tagged with the simple class name,
            // the same value that getWorkerTag returns.
            return new OneTimeWorkRequest.Builder(SyncBetaFlagsWorker.class).setConstraints(
                            new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(getWorkerTag()).build();
        }

        public final String getWorkerTag() {
            return workerName;
        }
    }
    public static final int maxConcurrentJobs;
}
