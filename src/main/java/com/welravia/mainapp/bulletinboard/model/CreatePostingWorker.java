/*
 * Runs a one-off background job that calls BulletinBoardModel.uploadPhotosAndReload and reports
 * the outcome to WorkManager. Factory builds the request: it needs a connected network, merges
 * inputs with ArrayCreatingInputMerger and is tagged with the class's simple name. When the job
 * runs, createWork reads a boolean flag from the input under SyncBulletinBoardWorker's key. The
 * model is resolved from Koin through ServiceResolver, but only the first time getService is
 * called. An emitted list or an error both end as success, and a false flag ends as failure.
 */
package com.welravia.mainapp.bulletinboard.model;

import android.content.Context;

import androidx.work.ArrayCreatingInputMerger;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.welravia.mainapp.core.model.workers.SyncBulletinBoardWorker;

import kotlin.jvm.functions.Function1;

import unnamed.Resource;
import unnamed.LazyKt;
import androidx.work.NetworkType;
import io.reactivex.SingleSource;
import androidx.work.Constraints;
import unnamed.Qualifier;
import unnamed.Lazy;
import org.koin.core.Koin;
import unnamed.Reflection;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.Function0;
import androidx.work.OneTimeWorkRequest;
import unnamed.KoinPlatformTools;
import unnamed.KoinScopeComponent;
import io.reactivex.Single;

import java.util.List;

/**
 * WorkManager worker that, when its input allows, asks BulletinBoardModel for pending creations.
 * It is also a KoinComponent, so it can resolve that model itself.
 */
public final class CreatePostingWorker extends RxWorker implements KoinComponent {

    /**
     * Simple class name, attached as the tag to every request Factory builds.
     */
    private static final String TAG = CreatePostingWorker.class.getSimpleName();
    public static final Factory factory = new Factory();
    public static final int $stable = 8;

    /**
     * Its private constructor leaves the static factory field as the only instance.
     */
    public static final class Factory {
        private Factory() {

        }

        /**
         * Each call returns a new request. With ArrayCreatingInputMerger, values that several
         * parent outputs put under the same key are gathered into arrays instead of one replacing
         * another.
         */
        public final OneTimeWorkRequest buildRequest() {
            return new OneTimeWorkRequest.Builder(CreatePostingWorker.class)
                    .setConstraints(
                            new Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                    )
                    .setInputMerger(ArrayCreatingInputMerger.class)
                    .addTag(getTag())
                    .build();
        }

        public final String getTag() {
            return TAG;
        }
    }

    /**
     * The model is not looked up when the worker is built, only when getService first runs. The
     * null qualifier and null parameters select the plain BulletinBoardModel binding.
     */
    private final Lazy lazyService = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ServiceResolver(this, null, null));

    public CreatePostingWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    private BulletinBoardModel getService() {
        return (BulletinBoardModel) lazyService.getValue();
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // A missing key defaults to true, so work enqueued without input data still runs the
        // upload.
        final boolean shouldSync = getInputData().getBoolean(
                SyncBulletinBoardWorker.Companion.getInputKey(),
                true
        );

        if (shouldSync) {
            final Function1 mapper = SuccessMapper.INSTANCE;
            final Single pendingCreations = getService().uploadPhotosAndReload();
            // The mapper ignores the emitted Resource list, and onErrorReturn turns any error into
            // success as well, so a failed upload chain is reported as done rather than retried.
            return pendingCreations
                    .flatMap((it) -> (SingleSource) mapper.invoke(it)).onErrorReturn((it) -> ListenableWorker.Result.success());
        } else {
            // A false flag ends the work at once without resolving the model.
            return Single.just(ListenableWorker.Result.failure());
        }
    }

    /**
     * Stateless function object shared through INSTANCE; super(1) records that it takes one
     * argument.
     */
    static final class SuccessMapper extends Lambda<SingleSource<? extends ListenableWorker.Result>> implements Function1<List<? extends Resource<String>>, SingleSource<? extends ListenableWorker.Result>> {

        public static final SuccessMapper INSTANCE = new SuccessMapper();

        SuccessMapper() {
            super(1);
        }

        @Override
        public final SingleSource<? extends ListenableWorker.Result> invoke(List<? extends Resource<String>> it) {
            return Single.just(ListenableWorker.Result.success());
        }
    }

    /**
     * Supplier handed to the lazy delegate. It captures the worker as the Koin component, plus a
     * qualifier and parameters, which are both null here.
     */
    static final class ServiceResolver extends Lambda implements Function0 {
        final KoinComponent koinComponent;
        final Qualifier qualifier;
        final Function0 parameters;

        ServiceResolver(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            // A KoinScopeComponent supplies its scope through o(). Any other component falls back to the scope
            // reached from its Koin instance.
            return (this.koinComponent instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) this.koinComponent).getScope()
                    : this.koinComponent.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(BulletinBoardModel.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Uses KoinComponent's default lookup. ServiceResolver reaches this path because this worker
     * is not a KoinScopeComponent.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
