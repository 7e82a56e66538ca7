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
import unnamed.bu4;
import androidx.work.NetworkType;
import io.reactivex.SingleSource;
import androidx.work.Constraints;
import unnamed.l32;
import unnamed.ls4;
import unnamed.m74;
import org.koin.core.Koin;
import unnamed.qp4;
import unnamed.qq4;
import androidx.work.OneTimeWorkRequest;
import unnamed.xp4;
import io.reactivex.Single;

/**
 * Background worker that syncs the device registration and resolves its repository and manager
 * through Koin. An error and a completed sync both end in Result.c().
 */
public final class UpdateDeviceRegistrationWorker extends RxWorker implements qp4 {
    public static final UpdateDeviceRegistrationWorker.Companion companion = new UpdateDeviceRegistrationWorker.Companion(null);
    public static final int $stable;
    private static final String TAG;
    private final ls4 betaRepository;
    private final ls4 deviceRegistrationManager;

    static {
        $stable = 8;
        // TAG is the plain class name, "UpdateDeviceRegistrationWorker". It is used as the work
        // request tag and returned by Companion.getTag().
        String simpleName = UpdateDeviceRegistrationWorker.class.getSimpleName();
        m74.f(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public UpdateDeviceRegistrationWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        m74.g(appContext, "appContext");
        m74.g(workerParams, "workerParams");
        xp4 platformTools = xp4.a;
        // Both resolvers get a null qualifier and null parameters. The getters below read the
        // resolved values through getValue().
        betaRepository = bu4.b(platformTools.b(), new RepositoryResolver(this, null, null));
        deviceRegistrationManager = bu4.b(platformTools.b(), new ApiResolver(this, null, null));
    }

    private static final SingleSource createWork$lambda$0(Function1 $tmp0, Object p0) {
        m74.g($tmp0, "$tmp0");
        m74.g(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    public static final DeviceRegistrationManager access$getDeviceRegistrationManager(UpdateDeviceRegistrationWorker worker) {
        return worker.getDeviceRegistrationManager();
    }

    private static final SingleSource createWork$lambda$1(Function1 $tmp0, Object p0) {
        m74.g($tmp0, "$tmp0");
        m74.g(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final ListenableWorker.Result createWork$lambda$2(Throwable it) {
        m74.g(it, "it");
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
        Single isBetaSingle = getBetaRepository().observeIsInBeta().first(Boolean.FALSE);
        // Picks the beta or the standard registration sync depending on the beta flag.
        final class BetaSyncSelector extends qq4<SingleSource<? extends List<? extends Resource<? extends Object>>>>
                implements Function1<Boolean, SingleSource<? extends List<? extends Resource<? extends Object>>>> {
            @Override
            public final SingleSource invoke(Boolean isBeta) {
                m74.g(isBeta, "isBeta");
                // A true beta flag sends the sync through DeviceRegistrationManager. Otherwise the
                // shared repository pushes rows pending update.
                return isBeta.booleanValue()
                        ? UpdateDeviceRegistrationWorker.access$getDeviceRegistrationManager(UpdateDeviceRegistrationWorker.this).deleteRemoteRegistration()
                        : DeviceRegistrationRepository.INSTANCE.syncUpdated();
            }

            BetaSyncSelector() {
                super(1);
            }
        }
        Function1 selector = new BetaSyncSelector();
        // The chosen sync runs only after the beta flag has been emitted.
        Single syncSingle = isBetaSingle.flatMap(o -> createWork$lambda$0(selector, o));
        Function1 successMapper = SuccessResultMapper.INSTANCE;
        // A throwable from any earlier step becomes Result.c(), the same value the success mapper
        // returns. So a failed sync looks no different from a completed one.
        Single result = syncSingle.flatMap(o -> createWork$lambda$1(successMapper, o))
                .onErrorReturn(throwable -> createWork$lambda$2((Throwable) throwable));
        m74.f(result, "onErrorReturn(...)");
        return result;
    }

    @Override
    public Koin getKoin() {
        return qp4.a.a(this);
    }

    public static final class Companion {
        public Companion(l32 marker) {
            this();
        }

        private Companion() {}

        /**
         * ArrayCreatingInputMerger collects same-key outputs from several preceding works into
         * arrays rather than keeping one. getTag() returns the same string given to the builder
         * here.
         */
        public final OneTimeWorkRequest buildWorkRequest() {
            return ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(UpdateDeviceRegistrationWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()))
                    .setInputMerger(ArrayCreatingInputMerger.class).addTag(getTag()).build();
        }

        public final String getTag() {
            return UpdateDeviceRegistrationWorker.TAG;
        }
    }
}
