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
 * Fetches the device registration and stores it locally. The storage target depends on the beta
 * flag.
 */
public final class GetDeviceRegistrationWorker extends RxWorker implements qp4 {

    public static final Companion companion;

    public static final int MAX_ATTEMPTS = 8;

    private static final String TAG;

    private final ls4 registrationRepositoryLazy;
    private final ls4 apiLazy;

    public GetDeviceRegistrationWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.registrationRepositoryLazy = bu4.b(xp4.a.b(), new GetRegistrationRepositoryProvider(this, null, null));
        this.apiLazy = bu4.b(xp4.a.b(), new GetApiServiceProvider(this, null, null));
    }

    public static final DeviceRegistrationManager apiOf(GetDeviceRegistrationWorker worker) {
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
        zm8 isBetaObservable = getRegistrationRepository().observeIsBeta().J(Boolean.FALSE);
        zm8 observable = isBetaObservable.p(isBeta -> {
            zm8 work;
            // Beta path: fetch through DeviceRegistrationManager, save through the same manager,
            // then map to the result.
            if ((Boolean) isBeta) {
                final Function1 consumer = new RegistrationConsumer(GetDeviceRegistrationWorker.this);
                final Function1 mapper = FetchSuccessMapper.INSTANCE;
                work = apiOf(GetDeviceRegistrationWorker.this)
                        .fetchRegistration()
                        .w(o -> consumer.invoke(o))
                        .w(o -> mapper.invoke(o));
            } else {
                // Non-beta path: fetch the remote registration and cache it in
                // DeviceRegistrationRepository before mapping.
                final Function1 saver = RegistrationCacheSaver.INSTANCE;
                final Function1 mapper = ErrorSuccessMapper.INSTANCE;
                work = DeviceRegistrationRepository.INSTANCE
                        .fetchRemoteRegistration()
                        .w(o -> saver.invoke(o))
                        .w(o -> mapper.invoke(o));
            }
            return work;
        });
        // Errors from either path end in c.a.c(), the same result a completed fetch produces.
        zm8 result = observable.z(error -> successOnError((Throwable) error));

        return result;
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

            builder = new u86.a(GetDeviceRegistrationWorker.class);
            // Same request shape as CreateDeviceRegistrationWorker: dt5.CONNECTED constraint,
            // array-merging inputs and the class-name tag.
            final u86.a builder1 = ((u86.a) builder.i((new ho1.a()).b(dt5.CONNECTED)
                    .a())).m(ArrayCreatingInputMerger.class).a(getWorkTag());
            build = builder1.b();
            return build;
        }

        public final String getWorkTag() {
            return GetDeviceRegistrationWorker.TAG;
        }

        /**
         * The marker argument is ignored. It exists only for the static initializer.
         */
        public Companion(l32 marker) {
            this();
        }
    }

    static {
        companion = new Companion((l32) null);

        String tag = GetDeviceRegistrationWorker.class.getSimpleName();

        TAG = tag;
    }
}
