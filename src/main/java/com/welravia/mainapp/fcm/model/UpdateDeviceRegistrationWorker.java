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
import unnamed.dt5;
import unnamed.eo8;
import unnamed.ho1;
import unnamed.l32;
import unnamed.ls4;
import unnamed.m74;
import unnamed.np4;
import unnamed.qp4;
import unnamed.qq4;
import unnamed.u86;
import unnamed.xp4;
import unnamed.zm8;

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

    private static final eo8 createWork$lambda$0(Function1 $tmp0, Object p0) {
        m74.g($tmp0, "$tmp0");
        m74.g(p0, "p0");
        return (eo8) $tmp0.invoke(p0);
    }

    public static final DeviceRegistrationManager access$getDeviceRegistrationManager(UpdateDeviceRegistrationWorker worker) {
        return worker.getDeviceRegistrationManager();
    }

    private static final eo8 createWork$lambda$1(Function1 $tmp0, Object p0) {
        m74.g($tmp0, "$tmp0");
        m74.g(p0, "p0");
        return (eo8) $tmp0.invoke(p0);
    }

    private static final ListenableWorker.Result createWork$lambda$2(Throwable it) {
        m74.g(it, "it");
        return ListenableWorker.Result.c();
    }

    private final BetaRepository getBetaRepository() {
        return (BetaRepository) betaRepository.getValue();
    }

    private final DeviceRegistrationManager getDeviceRegistrationManager() {
        return (DeviceRegistrationManager) deviceRegistrationManager.getValue();
    }

    @Override
    public zm8<ListenableWorker.Result> createWork() {
        zm8 isBetaSingle = getBetaRepository().isBeta().J(Boolean.FALSE);
        // Picks the beta or the standard registration sync depending on the beta flag.
        final class BetaSyncSelector extends qq4<eo8<? extends List<? extends Resource<? extends Object>>>>
                implements Function1<Boolean, eo8<? extends List<? extends Resource<? extends Object>>>> {
            @Override
            public final eo8 invoke(Boolean isBeta) {
                m74.g(isBeta, "isBeta");
                // A true beta flag sends the sync through DeviceRegistrationManager. Otherwise the
                // shared repository pushes rows pending update.
                return isBeta.booleanValue()
                        ? UpdateDeviceRegistrationWorker.access$getDeviceRegistrationManager(UpdateDeviceRegistrationWorker.this).syncBetaRegistration()
                        : DeviceRegistrationRepository.INSTANCE.syncUpdated();
            }

            BetaSyncSelector() {
                super(1);
            }
        }
        Function1 selector = new BetaSyncSelector();
        // The chosen sync runs only after the beta flag has been emitted.
        zm8 syncSingle = isBetaSingle.p(o -> createWork$lambda$0(selector, o));
        Function1 successMapper = SuccessResultMapper.INSTANCE;
        // A throwable from any earlier step becomes Result.c(), the same value the success mapper
        // returns. So a failed sync looks no different from a completed one.
        zm8 result = syncSingle.p(o -> createWork$lambda$1(successMapper, o))
                .z(throwable -> createWork$lambda$2((Throwable) throwable));
        m74.f(result, "onErrorReturn(...)");
        return result;
    }

    @Override
    public np4 getKoin() {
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
        public final u86 buildWorkRequest() {
            return ((u86.a) new u86.a(UpdateDeviceRegistrationWorker.class).i(new ho1.a().b(dt5.CONNECTED).a()))
                    .m(ArrayCreatingInputMerger.class).a(getTag()).b();
        }

        public final String getTag() {
            return UpdateDeviceRegistrationWorker.TAG;
        }
    }
}
