/*
 * Refreshes the remote configuration and completes with success whether or not the fetch works.
 * createWork maps any Boolean from the repository to success through ConfigSuccessMapper. If an
 * error occurs, it is reported through the ErrorReporter and success is returned anyway. The
 * config repository is resolved from Koin when the instance is created, while the reporter is
 * looked up only when the first error is reported.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function1;

import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.ErrorReporter;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinPlatformTools;
import unnamed.KoinScopeComponent;
import unnamed.Lazy;
import unnamed.LazyKt;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import unnamed.RemoteConfigRepository;
import io.reactivex.Single;

public final class SyncRemoteConfigWorker extends RequiredSyncWorker implements KoinComponent {
    public static final Companion Companion = new Companion(null);
    public static final int BATCH_SIZE = 8;
    private static final String TAG;
    /**
     * Resolved during field initialisation, so Koin must already be started when WorkManager
     * instantiates the worker.
     */
    private final RemoteConfigRepository configRepository = (RemoteConfigRepository) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope())
            .get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null);
    /**
     * A lazy delegate in Koin's default lazy mode. RemoteConfigProvider resolves the ErrorReporter
     * on the first getValue call, with no qualifier or parameters.
     */
    private final Lazy errorReporter$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new RemoteConfigProvider(this, null, null));

    static {
        TAG = SyncRemoteConfigWorker.class.getSimpleName();
    }

    public SyncRemoteConfigWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams, null);
    }

    private static ListenableWorker.Result invokeMapper(Function1 function, Object value) {
        return (ListenableWorker.Result) function.invoke(value);
    }

    // Reports the error but still lets the work succeed
    private static ListenableWorker.Result handleError(SyncRemoteConfigWorker worker, Throwable error) {
        // If report itself throws, the Single fails instead of returning success.
        worker.getErrorReporter().report(error);
        return ListenableWorker.Result.success();
    }

    private ErrorReporter getErrorReporter() {
        return (ErrorReporter) errorReporter$delegate.getValue();
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        Single<Boolean> fetch = this.configRepository.fetchRemoteConfig();
        Function1 mapper = ConfigSuccessMapper.INSTANCE;
        SyncRemoteConfigWorker worker = this;
        // onErrorReturn follows the map, so errors from both the fetch and the mapper are reported
        // and end as success.
        Single<ListenableWorker.Result> result = fetch.map(o -> invokeMapper(mapper, o)).onErrorReturn(e -> handleError(worker, e));
        return result;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Builds a one-time request limited to a connected network and tagged with TAG.
         */
        public final OneTimeWorkRequest buildWorkRequest() {
            return new OneTimeWorkRequest.Builder(SyncRemoteConfigWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(getTag())
                    .build();
        }

        public final String getTag() {
            return SyncRemoteConfigWorker.TAG;
        }
    }
}
