/*
 * WorkManager job that pushes pending registration updates to the server, or removes the remote
 * registration when the user is in beta. setRegistrationUpdated enqueues it through
 * Companion.buildWorkRequest. createWork reads the beta flag once and then runs either
 * DeviceRegistrationManager.deleteRemoteRegistration or DeviceRegistrationRepository.syncUpdated.
 * An error in that chain is returned as success, so WorkManager does not retry it. Both
 * dependencies come from Koin through lazy resolvers and are looked up on first use, not at
 * construction.
 */
package com.welravia.mainapp.fcm.model;

import android.content.Context;

import androidx.work.ArrayCreatingInputMerger;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BetaRepository;
import unnamed.DeviceRegistrationManager;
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

public final class UpdateDeviceRegistrationWorker extends RxWorker implements KoinComponent {
    public static final UpdateDeviceRegistrationWorker.Companion companion = new UpdateDeviceRegistrationWorker.Companion(null);
    public static final int $stable;
    private static final String TAG;
    /**
     * Resolved through RepositoryResolver the first time getBetaRepository runs, which happens in
     * createWork.
     */
    private final Lazy betaRepository;
    private final Lazy deviceRegistrationManager;

    static {
        $stable = 8;
        String simpleName = UpdateDeviceRegistrationWorker.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public UpdateDeviceRegistrationWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        KoinPlatformTools platformTools = KoinPlatformTools.INSTANCE;
        // defaultLazyMode sets the lazy's thread-safety mode. Both resolvers receive this worker,
        // which is a KoinComponent, along with a null qualifier and null parameters.
        betaRepository = LazyKt.lazy(platformTools.defaultLazyMode(), new RepositoryResolver(this, null, null));
        deviceRegistrationManager = LazyKt.lazy(platformTools.defaultLazyMode(), new ApiResolver(this, null, null));
    }

    private static final SingleSource createWork$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    /**
     * Lets the local BetaSyncSelector class reach the private getter.
     */
    public static final DeviceRegistrationManager access$getDeviceRegistrationManager(UpdateDeviceRegistrationWorker worker) {
        return worker.getDeviceRegistrationManager();
    }

    private static final SingleSource createWork$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    /**
     * Any error from the beta lookup or from either sync is turned into success.
     */
    private static final ListenableWorker.Result createWork$lambda$2(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ListenableWorker.Result.success();
    }

    private final BetaRepository getBetaRepository() {
        return (BetaRepository) betaRepository.getValue();
    }

    private final DeviceRegistrationManager getDeviceRegistrationManager() {
        return (DeviceRegistrationManager) deviceRegistrationManager.getValue();
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // first(FALSE) takes a single value from the beta stream and uses false if the stream
        // completes empty, so the standard sync runs when no beta value is known.
        Single isBetaSingle = getBetaRepository().observeIsInBeta().first(Boolean.FALSE);
        // Picks the beta or the standard registration sync depending on the beta flag.
        final class BetaSyncSelector extends Lambda<SingleSource<? extends List<? extends Resource<? extends Object>>>>
                implements Function1<Boolean, SingleSource<? extends List<? extends Resource<? extends Object>>>> {
            @Override
            public final SingleSource invoke(Boolean isBeta) {
                Intrinsics.checkNotNullParameter(isBeta, "isBeta");
                // In beta the update sync is skipped completely and the remote registration is
                // deleted instead.
                return isBeta.booleanValue()
                        ? UpdateDeviceRegistrationWorker.access$getDeviceRegistrationManager(UpdateDeviceRegistrationWorker.this).deleteRemoteRegistration()
                        : DeviceRegistrationRepository.INSTANCE.syncUpdated();
            }

            BetaSyncSelector() {
                super(1);
            }
        }
        Function1 selector = new BetaSyncSelector();
        Single syncSingle = isBetaSingle.flatMap(o -> createWork$lambda$0(selector, o));
        Function1 successMapper = SuccessResultMapper.INSTANCE;
        // The sync's list is thrown away at this step, so the worker's result does not depend on
        // what was returned.
        Single result = syncSingle.flatMap(o -> createWork$lambda$1(successMapper, o))
                .onErrorReturn(throwable -> createWork$lambda$2((Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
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

        public final OneTimeWorkRequest buildWorkRequest() {
            // Runs only with a connected network. ArrayCreatingInputMerger combines the outputs of
            // appended predecessors in the "synchronization" chain into arrays. The tag is the
            // class's simple name.
            return ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(UpdateDeviceRegistrationWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()))
                    .setInputMerger(ArrayCreatingInputMerger.class).addTag(getTag()).build();
        }

        public final String getTag() {
            return UpdateDeviceRegistrationWorker.TAG;
        }
    }
}
