/*
 * WorkManager job that pushes the device registration along one of two paths chosen by the
 * BetaRepository beta flag: updateRemoteRegistration on DeviceRegistrationManager when in beta,
 * otherwise DeviceRegistrationRepository.syncCreated. Both collaborators come from Koin through
 * Lazy fields. Whatever the chosen path emits is turned into success by SuccessResultMapper, and
 * errors in the chain also become success, so the chain requests no retry on any outcome.
 * Companion builds the one-time request that enqueues it.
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

public final class CreateDeviceRegistrationWorker extends RxWorker implements KoinComponent {

    public static final CreateDeviceRegistrationWorker.Companion companion;

    public static final int MAX_ATTEMPTS = 8;

    private static final String TAG;

    /**
     * Resolved through RegistrationRepositoryProvider on first read. It is read at the start of
     * every createWork call.
     */
    private final Lazy registrationRepositoryLazy;
    private final Lazy apiLazy;

    public CreateDeviceRegistrationWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.registrationRepositoryLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new RegistrationRepositoryProvider(this, null, null));
        this.apiLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ApiServiceProvider(this, null, null));
    }

    /**
     * Static accessor that the flatMap lambda uses to reach the lazily resolved API.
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
    public Single<ListenableWorker.Result> createWork() {
        final Function1 successMapper = SuccessResultMapper.INSTANCE;
        // The flag's first value decides the path, and if the source completes without a value,
        // the non-beta path runs.
        Single isBetaObservable = getRegistrationRepository().observeIsInBeta().first(Boolean.FALSE);
        Single observable = isBetaObservable
                .flatMap(isBeta -> (Boolean) isBeta
                        ? apiOf(CreateDeviceRegistrationWorker.this).updateRemoteRegistration()
                        : DeviceRegistrationRepository.INSTANCE.syncCreated())
                .flatMap(it -> successMapper.invoke(it))
                .onErrorReturn(error -> successOnError((Throwable) error));
        return observable;
    }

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

        public final OneTimeWorkRequest buildWorkRequest() {
            OneTimeWorkRequest build;
            OneTimeWorkRequest.Builder builder;

            builder = new OneTimeWorkRequest.Builder(CreateDeviceRegistrationWorker.class);
            // The work runs only on a connected network. ArrayCreatingInputMerger combines parent
            // outputs into arrays when the request has several prerequisites, and the tag lets
            // callers find or cancel the work.
            final OneTimeWorkRequest.Builder linkBuilder = ((OneTimeWorkRequest.Builder) builder.setConstraints((new Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())).setInputMerger(ArrayCreatingInputMerger.class).addTag(getWorkTag());
            build = linkBuilder.build();
            return build;
        }

        public final String getWorkTag() {
            return CreateDeviceRegistrationWorker.TAG;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        companion = new CreateDeviceRegistrationWorker.Companion((DefaultConstructorMarker) null);
        String tag = CreateDeviceRegistrationWorker.class.getSimpleName();
        // The tag is the class's simple name, CreateDeviceRegistrationWorker.
        TAG = tag;
    }
}
