/*
 * WorkManager job that syncs passports in two stages. It lists the user's passports; if that
 * succeeds with a non-empty list, it fetches each passport's digital passport, stores the whole
 * set and emits a result holding both lists. Its repositories are resolved from Koin when the
 * worker is constructed, and a BetaRepository relay decides whether the job applies. Failures in
 * either stage end as a PassportSyncResult that carries the error instead of an error signal.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.BetaRepository;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.PassportRepository;
import unnamed.PassportSyncResult;
import unnamed.Reflection;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Observable;

public final class SyncPassportWorker extends BaseSyncResultWorker implements KoinComponent {

    private final PassportRepository passportRepository;
    private final BetaRepository passportEnabledRelay;

    public SyncPassportWorker(Context context, WorkerParameters params) {
        super(context, params);
        // Dependencies come from the component's own scope if it has one, otherwise from the root scope
        boolean scoped = (Object) this instanceof KoinScopeComponent;
        // The same lookup is repeated for each dependency, so both dependencies come from the same
        // scope.
        passportRepository = (PassportRepository) (scoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PassportRepository.class), null, null);
        passportEnabledRelay = (BetaRepository) (scoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BetaRepository.class), null, null);
    }

    /**
     * Static accessor that PassportFetcher and DigitalPassportSaver use to reach the repository
     * this worker resolved.
     */
    public static final PassportRepository getRepository(SyncPassportWorker worker) {
        return worker.passportRepository;
    }

    private static final String TAG = SyncPassportWorker.class.getSimpleName();


    public static final int LIMIT = 8;

    @Override
    public String getWorkerTag() {
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        // Blocks the calling thread until the relay emits its first value, and falls back to false
        // if the relay completes without one.
        return (boolean) passportEnabledRelay.getRelay().blockingFirst(false);
    }

    @Override
    public Single<BaseState> performSync() {
        Function1<BaseState, SingleSource<? extends BaseState>> fetchDigitalPassports = new Function1<BaseState, SingleSource<? extends BaseState>>() {
            public final SingleSource<? extends BaseState> invoke(final BaseState result) {
                Single just;
                // A failed listing, or a result that is not a PassportSyncResult, passes through
                // unchanged and ends the sync at that state.
                boolean succeeded = (result instanceof PassportSyncResult) && result.isSuccess();
                if (!succeeded) {
                    just = Single.just(result);
                } else {
                    PassportSyncResult passportSyncResult = (PassportSyncResult) result;
                    // A null or empty passport list also skips the second stage, so no digital
                    // passports are fetched or saved.
                    if (passportSyncResult.getPassports() == null || !(!((Collection) passportSyncResult.getPassports()).isEmpty())) {
                        just = Single.just(result);
                    } else {
                        Function1 fetchDigitalPassport = new PassportFetcher(SyncPassportWorker.this);
                        Function1 saveDigitalPassports = new DigitalPassportSaver(SyncPassportWorker.this, result);
                        // flatMapSingle runs the fetches concurrently, so the collected digital
                        // passports need not follow the passport order; one failed fetch fails the
                        // whole list, and that error reaches the final onErrorReturn.
                        just = Observable.fromIterable((Iterable) passportSyncResult.getPassports()).flatMapSingle(passport -> fetchDigitalPassport.invoke(passport)).toList().flatMap(digitalPassports -> saveDigitalPassports.invoke(digitalPassports));
                    }
                }
                return (SingleSource) just;
            }
        };

        return passportRepository.getPassports()
                .map(PassportResultMapper.INSTANCE::invoke)
                .onErrorReturn(error -> new PassportSyncResult(null, null, false, error, 3, null))
                .<BaseState>flatMap(fetchDigitalPassports::invoke)
                .onErrorReturn(error -> new PassportSyncResult(null, null, false, error, 3, null));

    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return SyncPassportWorker.TAG;
        }

        public final OneTimeWorkRequest createRequest() {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncPassportWorker.class)
                    .setConstraints(new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .addTag(getTag())
                    .build();

            return request;
        }
    }

    public static final Companion Companion = new Companion(null);

}
