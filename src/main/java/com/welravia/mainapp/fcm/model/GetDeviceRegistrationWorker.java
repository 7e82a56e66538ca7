/*
 * WorkManager job that fetches the device registration and stores it, with the route chosen by
 * BetaRepository's beta flag. In beta it calls fetchRegistration on DeviceRegistrationManager,
 * saves the result back through the same manager via RegistrationConsumer, and maps to success
 * with FetchSuccessMapper. Otherwise DeviceRegistrationRepository.fetchRemoteRegistration feeds
 * RegistrationCacheSaver and then ErrorSuccessMapper. Each map step runs only after the previous
 * one emits, so a failed fetch skips the save.
 */
package com.welravia.mainapp.fcm.model;

import android.content.Context;

import androidx.work.ArrayCreatingInputMerger;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import kotlin.jvm.functions.Function1;

import unnamed.BetaRepository;
import unnamed.DeviceRegistrationManager;
import unnamed.LazyKt;
import androidx.work.NetworkType;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.Lazy;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import androidx.work.OneTimeWorkRequest;
import unnamed.KoinPlatformTools;
import io.reactivex.Single;

public final class GetDeviceRegistrationWorker extends RxWorker implements KoinComponent {

    public static final Companion companion;

    public static final int MAX_ATTEMPTS = 8;

    private static final String TAG;

    /**
     * Looked up through GetRegistrationRepositoryProvider on first read and reused by later reads
     * in this worker instance.
     */
    private final Lazy registrationRepositoryLazy;
    private final Lazy apiLazy;

    public GetDeviceRegistrationWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.registrationRepositoryLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new GetRegistrationRepositoryProvider(this, null, null));
        this.apiLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new GetApiServiceProvider(this, null, null));
    }

    /**
     * Lets RegistrationConsumer, which holds the worker, reach the lazily resolved API from
     * outside the class.
     */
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
    public Single<ListenableWorker.Result> createWork() {
        // Only the first emitted flag counts, and an empty source falls back to the non-beta
        // fetch.
        Single isBetaObservable = getRegistrationRepository().observeIsInBeta().first(Boolean.FALSE);
        Single observable = isBetaObservable.flatMap(isBeta -> {
            Single work;
            if ((Boolean) isBeta) {
                // A new consumer is made for each run and holds this worker, so it can save
                // through the same DeviceRegistrationManager instance.
                final Function1 consumer = new RegistrationConsumer(GetDeviceRegistrationWorker.this);
                final Function1 mapper = FetchSuccessMapper.INSTANCE;
                // Saving happens synchronously inside map and yields Unit, which the next map
                // turns into success.
                work = apiOf(GetDeviceRegistrationWorker.this)
                        .fetchRegistration()
                        .map(o -> consumer.invoke(o))
                        .map(o -> mapper.invoke(o));
            } else {
                // These are stateless shared instances, unlike the per-run consumer above, and the
                // saver needs no reference to the worker.
                final Function1 saver = RegistrationCacheSaver.INSTANCE;
                final Function1 mapper = ErrorSuccessMapper.INSTANCE;
                work = DeviceRegistrationRepository.INSTANCE
                        .fetchRemoteRegistration()
                        .map(o -> saver.invoke(o))
                        .map(o -> mapper.invoke(o));
            }
            return work;
        });
        // Errors from either path end in ListenableWorker.Result.c(), the same result a completed fetch produces.
        Single result = observable.onErrorReturn(error -> successOnError((Throwable) error));

        return result;
    }

    /**
     * Ignores the throwable, so no error detail is kept or reported from this worker.
     */
    private static final ListenableWorker.Result successOnError(Throwable it) {
        return ListenableWorker.Result.success();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {

        private Companion() {
        }

        public final OneTimeWorkRequest buildRequest() {
            OneTimeWorkRequest build;
            OneTimeWorkRequest.Builder builder;

            builder = new OneTimeWorkRequest.Builder(GetDeviceRegistrationWorker.class);
            // Same constraints and merger as CreateDeviceRegistrationWorker's request: a connected
            // network is required, and the class simple name serves as the tag for lookup or
            // cancellation.
            final OneTimeWorkRequest.Builder builder1 = ((OneTimeWorkRequest.Builder) builder.setConstraints((new Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())).setInputMerger(ArrayCreatingInputMerger.class).addTag(getWorkTag());
            build = builder1.build();
            return build;
        }

        public final String getWorkTag() {
            return GetDeviceRegistrationWorker.TAG;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        companion = new Companion((DefaultConstructorMarker) null);

        String tag = GetDeviceRegistrationWorker.class.getSimpleName();

        TAG = tag;
    }
}
