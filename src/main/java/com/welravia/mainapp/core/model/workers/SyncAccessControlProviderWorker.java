/*
 * Fetches the current access control provider, saves it in Realm, then syncs that provider's own
 * data and reports the outcome as WorkManager output. createWork chains the fetch, ProviderSaver,
 * ProviderDataSyncer and SuccessResultMapper in that order, and each step receives the provider
 * from the step before. ProviderDataSyncer syncs client credentials for a Cynefen type id, phone
 * keys for a TLJ type id, and nothing otherwise. An error at any step becomes SYNC_RESULT false,
 * while the job itself still ends as success. Repositories are looked up once in the constructor,
 * and the nested steps reach them through static accessors.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.AccessControlProvider;
import unnamed.AccessControlProviderType;
import unnamed.AccessControlRepository;
import unnamed.CynefenLockRepository;
import unnamed.CloseableKt;
import androidx.work.Constraints;
import unnamed.DataService;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.KoinComponent;
import org.koin.core.Koin;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import unnamed.TljRepository;
import unnamed.UserProfile;

public final class SyncAccessControlProviderWorker extends RxWorker implements KoinComponent {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_CONCURRENCY;
    /**
     * The class's simple name. It is the tag on requests built by Companion.createRequest and the
     * value workerTag returns.
     */
    private static final String TAG;

    /**
     * Fetches the provider at the start of createWork and saves it in ProviderSaver.
     */
    private final AccessControlRepository accessControlRepository;

    /**
     * Used only by the Cynefen branch and SaveClientCredentials, through
     * getClientCredentialsRepository.
     */
    private final CynefenLockRepository mClientCredentialsRepository;

    /**
     * Fetches and saves phone keys in the TLJ branch.
     */
    private final TljRepository mKeyRepository;

    /**
     * Used only for getCurrentUser, to find the user id for fetching keys.
     */
    private final DataService mBuildingRepository;

    static {
        MAX_CONCURRENCY = 8;
        final String simpleName = SyncAccessControlProviderWorker.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public SyncAccessControlProviderWorker(final Context context, final WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
        // Dependencies are resolved once at construction. A KoinScopeComponent uses its own scope, and
        // anything else uses the container's scope.
        final boolean scoped = (Object) this instanceof KoinScopeComponent;
        this.accessControlRepository = (AccessControlRepository) (scoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AccessControlRepository.class), null, null);
        this.mClientCredentialsRepository = (CynefenLockRepository) (scoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CynefenLockRepository.class), null, null);
        this.mKeyRepository = (TljRepository) (scoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(TljRepository.class), null, null);
        this.mBuildingRepository = (DataService) (scoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DataService.class), null, null);
    }

    /**
     * These static accessors let the nested step classes, which hold a worker reference, reach
     * private fields and the background scheduler.
     */
    public static final AccessControlRepository getAccessControlRepository(final SyncAccessControlProviderWorker syncAccessControlProviderWorker) {
        return syncAccessControlProviderWorker.accessControlRepository;
    }

    /**
     * Returns RxWorker's background scheduler, which the TLJ and Cynefen branches subscribe on.
     */
    public static final Scheduler getMWorkScheduler(final SyncAccessControlProviderWorker syncAccessControlProviderWorker) {
        return syncAccessControlProviderWorker.getBackgroundScheduler();
    }

    public static final CynefenLockRepository getClientCredentialsRepository(final SyncAccessControlProviderWorker syncAccessControlProviderWorker) {
        return syncAccessControlProviderWorker.mClientCredentialsRepository;
    }

    public static final TljRepository getKeyRepository(final SyncAccessControlProviderWorker syncAccessControlProviderWorker) {
        return syncAccessControlProviderWorker.mKeyRepository;
    }

    public static final DataService getBuildingRepository(final SyncAccessControlProviderWorker syncAccessControlProviderWorker) {
        return syncAccessControlProviderWorker.mBuildingRepository;
    }

    /**
     * Casting adapters between Function1 step objects and Rx map or flatMap. Each checks its
     * arguments and casts the step's result.
     */
    private static final AccessControlProvider applyProviderMapper(final Function1 tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (AccessControlProvider) tmp0.invoke(p0);
    }

    private static final SingleSource applyCredentialsMapper(final Function1 tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final SingleSource applySuccessMapper(final Function1 tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    /**
     * Output for an error anywhere in the chain: SYNC_RESULT false with no tag key. The job is
     * marked success, so it is not retried.
     */
    private static final ListenableWorker.Result toFailureResult(final Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        final Data data = new Data.Builder()
                .putBoolean("SYNC_RESULT", false)
                .build();
        Intrinsics.checkNotNullExpressionValue(data, "build(...)");
        return ListenableWorker.Result.success(data);
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // First step. An error here skips every later step and goes straight to toFailureResult.
        final Single providerSingle = this.accessControlRepository.fetchAccessControlProvider();

        // Stores the fetched provider in Realm and passes it on.
        final class ProviderSaver extends Lambda<AccessControlProvider>
                implements Function1<AccessControlProvider, AccessControlProvider> {
            ProviderSaver() {
                super(1);
            }

            /**
             * Runs with the transaction's realm, so the save commits or is cancelled with that
             * transaction.
             */
            private static void saveProvider(final SyncAccessControlProviderWorker this$0, final AccessControlProvider accessControlProvider, final Realm realmInstance) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(accessControlProvider, "$accessControlProvider");
                final AccessControlRepository repository = getAccessControlRepository(this$0);
                Intrinsics.checkNotNull(realmInstance);
                repository.saveAccessControlProvider(accessControlProvider, realmInstance);
            }

            @Override
            public final AccessControlProvider invoke(AccessControlProvider accessControlProvider) {
                Intrinsics.checkNotNullParameter(accessControlProvider, "accessControlProvider");
                // Opens a default Realm per provider, writes it in one transaction and closes the
                // instance on both paths. A failed write is rethrown after closing, which fails
                // the map.
                final Realm realm = Realm.getDefaultInstance();
                final SyncAccessControlProviderWorker worker = SyncAccessControlProviderWorker.this;
                try {
                    realm.executeTransaction(transactionRealm -> saveProvider(worker, accessControlProvider, transactionRealm));
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(realm, error);
                    }
                }
                CloseableKt.closeFinally(realm, null);
                // The same provider object goes on to ProviderDataSyncer.
                return accessControlProvider;
            }
        }
        final Function1 providerSaver = new ProviderSaver();
        final Single savedProvider = providerSingle.map(o -> applyProviderMapper(providerSaver, o));

        // Syncs the provider's own data: client credentials for Cynefen, phone keys for TLJ.
        final class ProviderDataSyncer extends Lambda<SingleSource<? extends AccessControlProvider>>
                implements Function1<AccessControlProvider, SingleSource<? extends AccessControlProvider>> {
            ProviderDataSyncer() {
                super(1);
            }

            private static AccessControlProvider applyCredentialsResult(final Function1 tmp0, final Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (AccessControlProvider) tmp0.invoke(p0);
            }

            private static AccessControlProvider applyKeysResult(final Function1 tmp0, final Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (AccessControlProvider) tmp0.invoke(p0);
            }

            @Override
            public final SingleSource<? extends AccessControlProvider> invoke(AccessControlProvider accessControlProvider) {
                Intrinsics.checkNotNullParameter(accessControlProvider, "accessControlProvider");
                final Integer providerTypeId = accessControlProvider.getProviderTypeId();
                final int cynefenId = AccessControlProviderType.CYNEFEN.getId();
                Single result;
                // Example: a type id equal to CYNEFEN's id takes the outer else below, and one
                // equal to TLJ's id takes the inner else. A null or any other id passes the
                // provider on unchanged, and no extra data is synced.
                if (providerTypeId == null || providerTypeId.intValue() != cynefenId) {
                    final int tljId = AccessControlProviderType.TLJ.getId();
                    if (providerTypeId == null || providerTypeId.intValue() != tljId) {
                        result = Single.just(accessControlProvider);
                    } else {
                        final TljRepository keyRepository = getKeyRepository(SyncAccessControlProviderWorker.this);
                        final UserProfile userProfile = getBuildingRepository(SyncAccessControlProviderWorker.this).getCurrentUser();
                        String userId;
                        // With no current user or no user id, an empty string is passed to
                        // fetchKeys.
                        if (userProfile == null || (userId = userProfile.getUserId()) == null) {
                            userId = "";
                        }
                        final Single keys = keyRepository.fetchKeys(userId);
                        final Function1 saveKeys = new SaveKeys(accessControlProvider,
                                SyncAccessControlProviderWorker.this);
                        // The key fetch is subscribed on the background scheduler. SaveKeys then
                        // writes the keys and yields the provider.
                        result = keys.map(o -> applyKeysResult(saveKeys, o))
                                .subscribeOn(getMWorkScheduler(SyncAccessControlProviderWorker.this));
                    }
                } else {
                    // Cynefen providers sync client credentials, and SaveClientCredentials stores
                    // them.
                    final Single credentials = getClientCredentialsRepository(SyncAccessControlProviderWorker.this).observeClientCredentials()
                            .subscribeOn(getMWorkScheduler(SyncAccessControlProviderWorker.this));
                    final Function1 saveClientCredentials = new SaveClientCredentials(accessControlProvider,
                            SyncAccessControlProviderWorker.this);
                    // SaveClientCredentials returns the provider, so this branch yields the same
                    // type as the other two.
                    result = credentials.map(o -> applyCredentialsResult(saveClientCredentials, o));
                }
                return result;
            }
        }
        final Function1 providerDataSyncer = new ProviderDataSyncer();
        // flatMap waits for the branch's Single, so the success result follows only after the
        // credentials or keys are saved.
        final Single syncedProvider = savedProvider.flatMap(o -> applyCredentialsMapper(providerDataSyncer, o));
        final Function1 successMapper = SuccessResultMapper.INSTANCE;
        // onErrorReturn comes last, so errors from the fetch, the provider save, the data sync or
        // the mapping all produce the same false result.
        final Single result = syncedProvider.flatMap(o -> applySuccessMapper(successMapper, o)).onErrorReturn(e -> toFailureResult((Throwable) e));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    @Override
    public Koin getKoin() {
        // Supplies the Koin container that the constructor's lookups use when this is not a
        // KoinScopeComponent.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion
    {

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Builds a one-time request that runs only with a connected network. Its tag lets the work
         * be found or cancelled through WorkManager.
         */
        public final OneTimeWorkRequest createRequest() {
            return new OneTimeWorkRequest.Builder(SyncAccessControlProviderWorker.class).setConstraints(
                    new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
            )
                    .addTag(this.workerTag())
                    .build();
        }

        public final String workerTag() {
            // Same string as the request tag set in createRequest.
            return SyncAccessControlProviderWorker.TAG;
        }
    }
}
