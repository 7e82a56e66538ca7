package com.welravia.mainapp.fcm.model;

import android.content.Context;

import androidx.work.ArrayCreatingInputMerger;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;
import androidx.work.c;

import kotlin.jvm.functions.Function1;

import unnamed.BetaRepository;
import unnamed.DeviceRegistrationManager;
import unnamed.bu4;
import unnamed.dt5;
import unnamed.ho1;
import unnamed.l32;
import unnamed.ls4;
import unnamed.np4;
import unnamed.qp4;
import unnamed.u86;
import unnamed.xp4;
import unnamed.zm8;

/**
 * Creates or syncs the device registration. The beta flag picks the remote-update path or the
 * DeviceRegistrationRepository sync.
 */
public final class CreateDeviceRegistrationWorker extends RxWorker implements qp4 {

    public static final CreateDeviceRegistrationWorker.Companion companion;

    public static final int MAX_ATTEMPTS = 8;

    /**
     * Assigned from the simple class name in the static block and used as this worker's tag.
     */
    private static final String TAG;

    private final ls4 registrationRepositoryLazy;
    private final ls4 apiLazy;

    public CreateDeviceRegistrationWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.registrationRepositoryLazy = bu4.b(xp4.a.b(), new RegistrationRepositoryProvider(this, null, null));
        this.apiLazy = bu4.b(xp4.a.b(), new ApiServiceProvider(this, null, null));
    }

    /**
     * Static access so lambdas outside the instance can reach the lazily resolved manager.
     */
    public static final DeviceRegistrationManager apiOf(CreateDeviceRegistrationWorker worker) {
        return worker.getApi();
    }

    private final BetaRepository getRegistrationRepository() {
        return (BetaRepository) this.registrationRepositoryLazy.getValue();
    }

    private final DeviceRegistrationManager getApi() {
        return (DeviceRegistrationManager) this.apiLazy.getValue();
    }

    @Override
    public zm8<c.a> createWork() {
        final Function1 successMapper = SuccessResultMapper.INSTANCE;
        zm8 isBetaObservable = getRegistrationRepository().observeIsBeta().J(Boolean.FALSE);
        // Beta devices call updateRemoteRegistration. All others run syncCreated.
        zm8 observable = isBetaObservable
                .p(isBeta -> (Boolean) isBeta
                        ? apiOf(CreateDeviceRegistrationWorker.this).updateRemoteRegistration()
                        : DeviceRegistrationRepository.INSTANCE.syncCreated())
                .p(it -> successMapper.invoke(it))
                .z(error -> successOnError((Throwable) error));
        return observable;
    }

    private static final c.a successOnError(Throwable it) {
        return c.a.c();
    }

    @Override
    public np4 getKoin() {
        return qp4.a.a(this);
    }

    public static final class Companion {

        private Companion() {
        }

        public final u86 buildRequest() {
            u86 build;
            u86.a builder;

            builder = new u86.a(CreateDeviceRegistrationWorker.class);
            // ArrayCreatingInputMerger collects values sharing a key from several prerequisite
            // workers into arrays instead of keeping one.
            final u86.a linkBuilder = ((u86.a) builder.i((new ho1.a()).b(dt5.CONNECTED)
                    .a())).m(ArrayCreatingInputMerger.class).a(getWorkTag());
            build = linkBuilder.b();
            return build;
        }

        public final String getWorkTag() {
            return CreateDeviceRegistrationWorker.TAG;
        }

        /**
         * The marker argument is ignored. It exists only for the static initializer.
         */
        public Companion(l32 marker) {
            this();
        }
    }

    static {
        // TAG is assigned after companion, which is fine because getWorkTag reads TAG at call
        // time.
        companion = new CreateDeviceRegistrationWorker.Companion((l32) null);
        String tag = CreateDeviceRegistrationWorker.class.getSimpleName();
        TAG = tag;
    }
}
