/*
 * Runs a one-time WorkManager job that reads a beta flag from SyncApi and, when the flag is on,
 * downloads the mobile module list and writes it into the default Realm. Koin supplies the sync
 * API and the module repository lazily, on first use inside createWork. The RxJava chain reads the
 * flag and either downloads and stores the list in one transaction or succeeds at once. Any error
 * along the way becomes Result.failure(). The companion builds the network-constrained request and
 * gives the tag that identifies it.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.BLMobileModuleDto;
import com.welravia.mainapp.modules.model.ModuleRepository;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.CloseableKt;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.Function0;
import unnamed.Intrinsics;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinPlatformTools;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.LazyKt;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Qualifier;
import unnamed.Reflection;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import unnamed.SyncApi;

public final class SyncMobileModulesWorker extends RequiredSyncWorker implements KoinComponent {

    public static final Companion companion = new Companion(null);

    /**
     * Set once in the static block to the class's simple name; it serves as both the request tag
     * and the work name, so renaming the class changes the string under which this work is tagged.
     */
    private static final String TAG;
    /**
     * The Koin lookup runs on the first getValue(), not at construction, so building the worker
     * does not touch the container; the lazy mode comes from KoinPlatformTools.defaultLazyMode().
     */
    private final Lazy syncApi;

    private final Lazy modulesRepository;

    public static final int $stable = 8;

    static {
        String simpleName = SyncMobileModulesWorker.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    /**
     * Static accessor so the nested StoreMobileModules and the local SyncIfBeta class can reach
     * the private lazy getter; the first call resolves the repository.
     */
    public static final ModuleRepository modulesOf(SyncMobileModulesWorker worker) {
        return worker.getModulesRepository();
    }

    // Stores the fetched mobile modules in the default realm and reports success.
    static final class StoreMobileModules extends Lambda implements Function1 {
        final SyncMobileModulesWorker worker;

        StoreMobileModules(SyncMobileModulesWorker worker) {
            super(1);
            this.worker = worker;
        }

        /**
         * Runs inside the Realm transaction and hands the whole list to
         * ModuleRepository.saveModules, so the modules commit together; if saving throws,
         * executeTransaction rolls back and rethrows into invoke.
         */
        private static final void saveModules(SyncMobileModulesWorker this$0, List $mobileModules, Realm realm) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($mobileModules, "$mobileModules");
            ModuleRepository modulesOf = SyncMobileModulesWorker.modulesOf(this$0);
            Intrinsics.checkNotNull(realm);
            modulesOf.saveModules($mobileModules, realm);
        }

        /**
         * Returns success only after the transaction has committed and the realm is closed; an
         * exception from opening, saving or committing leaves this method and reaches the Rx map,
         * where createWork's onErrorReturn turns it into failure.
         */
        public final ListenableWorker.Result invoke(List<BLMobileModuleDto> mobileModules) {
            Intrinsics.checkNotNullParameter(mobileModules, "mobileModules");
            Realm realm = Realm.getDefaultInstance();
            SyncMobileModulesWorker worker = this.worker;
            try {
                realm.executeTransaction(transactionRealm -> saveModules(worker, mobileModules, transactionRealm));
            } catch (Throwable failure) {
                // Closes the realm without losing the original failure.
                try {
                    throw failure;
                } finally {
                    CloseableKt.closeFinally(realm, failure);
                }
            }
            CloseableKt.closeFinally(realm, null);
            return ListenableWorker.Result.success();
        }

        @Override
        public Object invoke(Object o) {
            // Untyped entry point used through Function1; the cast makes a non-List argument fail
            // with ClassCastException.
            return invoke((List) o);
        }
    }

    // Resolves the SyncApi from Koin on first access.
    public static final class SyncApiProvider extends Lambda implements Function0 {
        final KoinComponent component;
        final Qualifier qualifier;
        final Function0 parameters;

        public SyncApiProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            KoinComponent koinComponent = component;
            Qualifier qualifier = this.qualifier;
            Function0 function0 = parameters;
            // Uses the component's own scope when it is a KoinScopeComponent and the root scope
            // otherwise. The worker passes null qualifier and parameters, so this resolves the
            // unqualified SyncApi binding, and a missing binding throws at first use rather than
            // when the worker is built.
            return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SyncApi.class), qualifier, function0);
        }
    }

    // Resolves the ModuleRepository from Koin on first access.
    public static final class ModuleRepositoryProvider extends Lambda implements Function0 {
        final KoinComponent component;
        final Qualifier qualifier;
        final Function0 parameters;

        public ModuleRepositoryProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            KoinComponent koinComponent = component;
            Qualifier qualifier = this.qualifier;
            Function0 function0 = parameters;
            // Same scope choice as SyncApiProvider, resolving ModuleRepository instead.
            return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ModuleRepository.class), qualifier, function0);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * WorkManager starts this request only while a network connection is available; the tag
         * from getWorkName() lets callers find or cancel it by that string.
         */
        public final OneTimeWorkRequest buildRequest() {
            return new OneTimeWorkRequest.Builder(SyncMobileModulesWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).addTag(getWorkName()).build();
        }

        public final String getWorkName() {
            return SyncMobileModulesWorker.TAG;
        }
    }

    public SyncMobileModulesWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams, null);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
        this.syncApi = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new SyncApiProvider(this, null, null));
        this.modulesRepository = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new ModuleRepositoryProvider(this, null, null));
    }

    private static final SingleSource createWork$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final ListenableWorker.Result createWork$lambda$1(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ListenableWorker.Result.failure();
    }

    private final SyncApi getSyncApi() {
        return (SyncApi) this.syncApi.getValue();
    }

    private final ModuleRepository getModulesRepository() {
        return (ModuleRepository) this.modulesRepository.getValue();
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Takes the first value of the beta stream; a stream that completes empty makes
        // firstOrError signal NoSuchElementException, which onErrorReturn below maps to failure.
        Single betaFlag = getSyncApi().getMobileModulesBeta().firstOrError();
        // Syncs the mobile modules only when the beta flag is set.
        final class SyncIfBeta extends Lambda<SingleSource<? extends ListenableWorker.Result>> implements Function1<Boolean, SingleSource<? extends ListenableWorker.Result>> {
            @Override
            public final SingleSource<? extends ListenableWorker.Result> invoke(Boolean isBeta) {
                Intrinsics.checkNotNullParameter(isBeta, "isBeta");
                Single result;
                if (isBeta) {
                    // The worker's result comes out of StoreMobileModules, so it is only produced
                    // after the Realm write.
                    Single modules = SyncMobileModulesWorker.modulesOf(SyncMobileModulesWorker.this).mobileModules();
                    Function1 store = new StoreMobileModules(SyncMobileModulesWorker.this);
                    result = modules.map(o -> toWorkResult(store, o));
                } else {
                    // Beta off: nothing is fetched or written, and the job still reports success.
                    result = Single.just(ListenableWorker.Result.success());
                }
                return result;
            }

            SyncIfBeta() {
                super(1);
            }

            private static final ListenableWorker.Result toWorkResult(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ListenableWorker.Result) $tmp0.invoke(p0);
            }
        }
        Function1 function = new SyncIfBeta();
        // onErrorReturn sits at the end of the chain, so an error from the flag, the download or
        // the Realm write becomes Result.failure(); the throwable itself is dropped.
        Single work = betaFlag.flatMap(o -> createWork$lambda$0(function, o)).onErrorReturn(e -> createWork$lambda$1((Throwable) e));
        Intrinsics.checkNotNullExpressionValue(work, "onErrorReturn(...)");
        return work;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
