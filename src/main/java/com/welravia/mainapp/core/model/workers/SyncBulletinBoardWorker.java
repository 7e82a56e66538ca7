/*
 * Runs the bulletin board sync as a background worker. performSync reads the beta flag once and,
 * depending on its value, runs one of two pipelines. Each pipeline combines four sources with
 * Single.zip and folds them into a state object with a shared combiner. Any source error becomes
 * an error state, and a complete successful result is then written to Realm in a single
 * transaction. In the sync pipeline each save consumes the Realm results of the save before it,
 * while the load pipeline writes its three parts independently.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.bulletinboard.model.AnnouncementRepository;
import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.BetaRepository;
import unnamed.CategoryType2;
import unnamed.BulletinBoardCategoryRepository;
import unnamed.ApiCategoryType;
import unnamed.CloseableKt;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.Function4;
import unnamed.Intrinsics;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinPlatformTools;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LegacyBulletinBoardCategoryType;
import unnamed.LoadState;
import unnamed.LocationRepository;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.SyncResult;
import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class SyncBulletinBoardWorker extends BaseSyncResultWorker implements KoinComponent {

    public static final Companion Companion = new Companion(null);
    private final Lazy bulletinBoardModel;
    private final Lazy syncRepository;
    private final Lazy bulletinBoardRepository;
    private final Lazy settings;
    public static final int maxAttempts = 8;
    /**
     * This is the simple class name, "SyncBulletinBoardWorker"; it serves as the worker tag and as
     * the tag buildRequest adds, so the two always match.
     */
    private static final String workerName = SyncBulletinBoardWorker.class.getSimpleName();
    private static final String inputKey = "sync_bulletin_board";
    public SyncBulletinBoardWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        // None of these Lazy values resolves anything here; each Koin lookup happens on the first
        // getValue, so a missing definition shows up only when a pipeline first needs it.
        this.bulletinBoardModel = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new BulletinBoardModelProvider(this, null, null));
        this.syncRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new SyncRepositoryProvider(this, null, null));
        this.bulletinBoardRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new BulletinBoardRepositoryProvider(this, null, null));
        this.settings = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new SettingsProvider(this, null, null));
    }

    /**
     * Adapts the shared Function4 to zip's combiner; the cast assumes the combiner returns a
     * LoadState.
     */
    private static final LoadState combineLoadState(Function4 combiner, Object isGuidInBeta, Object types, Object categories, Object postings) {
        return (LoadState) combiner.invoke(isGuidInBeta, types, categories, postings);
    }

    /**
     * Replaces any source error with a LoadState that carries the throwable and null lists, so the
     * saver's null checks skip the database write.
     */
    private static final LoadState loadStateOnError(Throwable it) {
        return new LoadState(false, null, null, null, false, it, 15, null);
    }

    private static final LoadState applyLoadState(Function1 function, Object result) {
        return (LoadState) function.invoke(result);
    }

    /**
     * Sync pipeline. If one of the four sources errors, onErrorReturn replaces the whole result,
     * and the values of the other three are dropped. The save runs inside map, after
     * onErrorReturn, so an exception while saving reaches the subscriber as an error.
     */
    private final Single<BaseState> createSyncObservable() {
        Single types = getSyncRepository().getOldCategories();
        Single categories = getBulletinBoardRepository().getCategoryTypes();
        Single comments = AnnouncementRepository.INSTANCE.getAllComments();
        Single postings = getBulletinBoardModel().getUnsyncedPostings();
        Function4 combiner = SyncResultCombiner.INSTANCE;
        // zip emits only after all four succeed, and its argument order must match
        // SyncResultCombiner: legacy types, categories, comments, postings.
        Single combined = Single.zip(types, categories, comments, postings, (o, o1, o2, o3) -> combineSyncResult(combiner, o, o1, o2, o3)).onErrorReturn(error -> syncResultOnError((Throwable) error));
        // Stores a complete successful result in one Realm transaction; a failed result marks the sync as failed
        final class SyncResultSaver extends Lambda<BaseState> implements Function1<SyncResult, BaseState> {
            SyncResultSaver() {
                super(1);
            }

            /**
             * The order is required: saveCategories returns the stored legacy types,
             * queryCategories turns them and the fetched categories into Realm categories, and
             * mergeSyncedPostings receives those with the comments and postings.
             */
            private static final void save(SyncBulletinBoardWorker worker, SyncResult bulletinBoardSyncResult, Realm realm) {
                BulletinBoardCategoryRepository repository = SyncBulletinBoardWorker.syncRepositoryOf(worker);
                List<LegacyBulletinBoardCategoryType> types = bulletinBoardSyncResult.getTypes();
                RealmResults<LegacyBulletinBoardCategoryType> savedTypes = repository.saveCategories(types, realm);
                RealmResults<CategoryType2> savedCategories = SyncBulletinBoardWorker.bulletinBoardRepositoryOf(worker).queryCategories(savedTypes, bulletinBoardSyncResult.getCategories(), realm);
                SyncBulletinBoardWorker.bulletinBoardModelOf(worker).mergeSyncedPostings(savedCategories, bulletinBoardSyncResult.getComments(), bulletinBoardSyncResult.getPostings(), realm);
            }

            @Override
            public final BaseState invoke(SyncResult bulletinBoardSyncResult) {
                // Only sets the flag; the failed result is still returned below.
                if (!bulletinBoardSyncResult.isSuccess()) {
                    SyncBulletinBoardWorker.bulletinBoardModelOf(SyncBulletinBoardWorker.this).setSyncFailed(true);
                }
                // A successful result that lacks any of the four lists is returned without a write
                // and without setting the failure flag.
                if (bulletinBoardSyncResult.isSuccess() && bulletinBoardSyncResult.getTypes() != null
                        && bulletinBoardSyncResult.getCategories() != null && bulletinBoardSyncResult.getComments() != null
                        && bulletinBoardSyncResult.getPostings() != null) {
                    // The default instance has to be closed; each path below closes it exactly
                    // once.
                    Realm realm = Realm.getDefaultInstance();
                    SyncBulletinBoardWorker worker = SyncBulletinBoardWorker.this;
                    try {
                        // executeTransaction commits when save returns and cancels the transaction
                        // if save throws, so a partial set of changes is not committed.
                        realm.executeTransaction(transactionRealm -> save(worker, bulletinBoardSyncResult, transactionRealm));
                    } catch (Throwable error) {
                        // On failure the realm is closed and the error rethrown, so the close
                        // after the catch runs only on success.
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(realm, error);
                        }
                    }
                    CloseableKt.closeFinally(realm, null);
                }
                return bulletinBoardSyncResult;
            }
        }
        Function1 function = new SyncResultSaver();
        Single mapped = combined.map(o -> applySyncResult(function, o));
        return mapped;
    }

    private static final SyncResult combineSyncResult(Function4 combiner, Object types, Object categories, Object comments, Object postings) {
        return (SyncResult) combiner.invoke(types, categories, comments, postings);
    }

    /**
     * Error state for the sync pipeline: it carries the throwable and null lists, so the saver's
     * null checks skip the write.
     */
    private static final SyncResult syncResultOnError(Throwable it) {
        return new SyncResult(null, null, null, null, false, it, 15, null);
    }

    private static final BaseState applySyncResult(Function1 function, Object result) {
        return (BaseState) function.invoke(result);
    }

    /**
     * The local saver and router classes call these static accessors to reach the private lazy
     * getters and the two pipeline builders.
     */
    public static final LocationRepository bulletinBoardRepositoryOf(SyncBulletinBoardWorker worker) {
        return worker.getBulletinBoardRepository();
    }

    public static final BulletinBoardCategoryRepository syncRepositoryOf(SyncBulletinBoardWorker worker) {
        return worker.getSyncRepository();
    }

    public static final BulletinBoardModel bulletinBoardModelOf(SyncBulletinBoardWorker worker) {
        return worker.getBulletinBoardModel();
    }

    public static final Single loadObservableOf(SyncBulletinBoardWorker worker) {
        return worker.createLoadObservable();
    }

    public static final Single syncObservableOf(SyncBulletinBoardWorker worker) {
        return worker.createSyncObservable();
    }

    /**
     * Each getter reads its Lazy, which triggers the Koin lookup on the first call; the cast
     * matches the class its provider resolves.
     */
    private final BetaRepository getSettings() {
        return (BetaRepository) settings.getValue();
    }

    private final LocationRepository getBulletinBoardRepository() {
        return (LocationRepository) bulletinBoardRepository.getValue();
    }

    private final BulletinBoardCategoryRepository getSyncRepository() {
        return (BulletinBoardCategoryRepository) syncRepository.getValue();
    }

    private final BulletinBoardModel getBulletinBoardModel() {
        return (BulletinBoardModel) bulletinBoardModel.getValue();
    }

    /**
     * Bridges flatMap to the router: it throws on a null function or value, then casts the
     * router's result to a SingleSource.
     */
    private static final SingleSource invoke$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    /**
     * Load pipeline for beta users. It reads the beta flag again, using false if that source
     * completes without a value, and zips it with category types, categories and remote postings.
     * Errors are handled as in the sync pipeline.
     */
    private final Single<LoadState> createLoadObservable() {
        Single guidInBeta = getSettings().observeIsInBeta().first(Boolean.FALSE);
        Single types = getSyncRepository().fetchCategoryTypes();
        Single categories = getBulletinBoardRepository().getCategories();
        Single postings = getBulletinBoardModel().getRemotePostings();
        Function4 combiner = LoadStateCombiner.INSTANCE;
        // The argument order must match LoadStateCombiner: beta flag, types, categories, postings.
        Single combined = Single.zip(guidInBeta, types, categories, postings, (o, o1, o2, o3) -> combineLoadState(combiner, o, o1, o2, o3)).onErrorReturn(error -> loadStateOnError((Throwable) error));
        // Stores a complete successful result in one Realm transaction; a failed result marks the sync as failed
        final class LoadStateSaver extends Lambda<LoadState> implements Function1<LoadState, LoadState> {
            LoadStateSaver() {
                super(1);
            }

            /**
             * The three writes don't feed each other, but they share one transaction and so commit
             * together; categories are written with the beta flag this pipeline read.
             */
            private static final void save(SyncBulletinBoardWorker worker, LoadState bulletinBoardSyncResult, Realm realm) {
                BulletinBoardCategoryRepository repository = SyncBulletinBoardWorker.syncRepositoryOf(worker);
                List<ApiCategoryType> types = bulletinBoardSyncResult.getTypes();
                repository.syncCategoryTypes(types, realm);
                SyncBulletinBoardWorker.bulletinBoardRepositoryOf(worker).syncCategories(bulletinBoardSyncResult.isGuidInBeta(), bulletinBoardSyncResult.getCategories(), realm);
                SyncBulletinBoardWorker.bulletinBoardModelOf(worker).syncPostings(bulletinBoardSyncResult.getPostings(), realm);
            }

            @Override
            public final LoadState invoke(LoadState bulletinBoardSyncResult) {
                if (!bulletinBoardSyncResult.isSuccess()) {
                    SyncBulletinBoardWorker.bulletinBoardModelOf(SyncBulletinBoardWorker.this).setSyncFailed(true);
                }
                // Types, categories and postings must all be present; this state holds no
                // comments.
                if (bulletinBoardSyncResult.isSuccess() && bulletinBoardSyncResult.getTypes() != null
                        && bulletinBoardSyncResult.getCategories() != null && bulletinBoardSyncResult.getPostings() != null) {
                    Realm realm = Realm.getDefaultInstance();
                    SyncBulletinBoardWorker worker = SyncBulletinBoardWorker.this;
                    try {
                        // Closed the same way as in the sync saver: with the error before
                        // rethrowing, or once after a successful commit.
                        realm.executeTransaction(transactionRealm -> save(worker, bulletinBoardSyncResult, transactionRealm));
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(realm, error);
                        }
                    }
                    CloseableKt.closeFinally(realm, null);
                }
                return bulletinBoardSyncResult;
            }
        }
        Function1 function = new LoadStateSaver();
        Single mapped = combined.map(o -> applyLoadState(function, o));
        return mapped;
    }

    @Override
    public String getWorkerTag() {
        return workerName;
    }

    /**
     * False when no building is loaded or its building lacks the bulletin board module; a null
     * building short-circuits before isModuleAvailable is called.
     */
    @Override
    public boolean isVendorModuleAvailable() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        return building != null && building.isModuleAvailable(com.welravia.mainapp.modules.model.Module.ModuleKind.BULLETIN_BOARD);
    }

    /**
     * The settings lookup happens here, but each pipeline and its other lookups are built only
     * once the flag arrives. For example, an emitted true runs createLoadObservable, while false,
     * or a flag source that completes empty, runs createSyncObservable. An error from the flag
     * source is not caught here and fails the returned Single.
     */
    @Override
    public Single<BaseState> performSync() {
        Single betaFlag = getSettings().observeIsInBeta().first(Boolean.FALSE);
        // Beta users go through the load pipeline, everyone else through the sync pipeline
        final class BetaRouter extends Lambda<SingleSource<? extends BaseState>> implements Function1<Boolean, SingleSource<? extends BaseState>> {
            BetaRouter() {
                super(1);
            }

            @Override
            public final SingleSource<? extends BaseState> invoke(Boolean isBeta) {
                Intrinsics.checkNotNullParameter(isBeta, "isBeta");
                return isBeta.booleanValue() ? SyncBulletinBoardWorker.loadObservableOf(SyncBulletinBoardWorker.this) : SyncBulletinBoardWorker.syncObservableOf(SyncBulletinBoardWorker.this);
            }
        }
        Function1 function = new BetaRouter();
        Single routedObservable = betaFlag.flatMap(o -> invoke$lambda$0(function, o));
        Intrinsics.checkNotNullExpressionValue(routedObservable, "flatMap(...)");
        return routedObservable;
    }

    /**
     * Uses KoinComponent's default implementation, and the lazy providers resolve through the Koin
     * instance it returns.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
        /**
         * The marker is ignored; it only selects this constructor, which the static Companion
         * field calls with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final String getWorkerName() {
            return workerName;
        }

        /**
         * The input key of the posting workers: false makes them skip their uploads.
         */
        public final String getInputKey() {
            return inputKey;
        }

        /**
         * Builds a one-time request that WorkManager runs only while a network connection is
         * available, tagged with the worker name so that it matches getWorkerTag; no input data is
         * set.
         */
        public final OneTimeWorkRequest buildRequest() {
            Constraints build = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SyncBulletinBoardWorker.class).setConstraints(build).addTag(getWorkerName()).build();
            return workRequest;
        }

    }

}
