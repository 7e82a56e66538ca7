/*
 * Syncs the property location into Realm, but only while the beta repository reports the user as
 * in beta. performSync takes the first beta flag and flatMaps it either to buildSyncStream or to a
 * skipped result. buildSyncStream fetches the location, wraps it with PropertyLocationMapper, and
 * turns fetch errors into an error result. A local saver then writes the location in a Realm
 * transaction or sets the store's failure flag. Both repositories are resolved from Koin in the
 * constructor, so Koin must be started before WorkManager creates the worker.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.BetaRepository;
import unnamed.BuildingContactRepository;
import unnamed.CloseableKt;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.PropertyLocationSyncResult;
import unnamed.RealmPropertyLocation;
import unnamed.Reflection;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import unnamed.SkippedSyncResult;

public final class SyncPropertyLocationWorker extends BaseSyncResultWorker implements KoinComponent {
    public static final Companion Companion = new Companion(null);
    public static final int BATCH_SIZE = 8;
    private static final String TAG;
    /**
     * Used only for the beta flag that gates the whole sync.
     */
    private final BetaRepository locationRepository;
    /**
     * Both fetches the location and receives the write and the failure flag from the saver.
     */
    private final BuildingContactRepository propertyLocationStore;

    static {
        TAG = SyncPropertyLocationWorker.class.getSimpleName();
    }

    public SyncPropertyLocationWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        // When the worker is not a KoinScopeComponent, both lookups below use the root scope of
        // getKoin(), with no qualifier or parameters.
        boolean isScoped = (Object) this instanceof KoinScopeComponent;
        locationRepository = (BetaRepository) (isScoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BetaRepository.class), null, null);
        propertyLocationStore = (BuildingContactRepository) (isScoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BuildingContactRepository.class), null, null);
    }

    /**
     * Static accessor that lets the local saver class reach the private store field.
     */
    public static final BuildingContactRepository accessPropertyLocationStore(SyncPropertyLocationWorker worker) {
        return worker.propertyLocationStore;
    }

    /**
     * Static accessor through which BetaSyncSelector starts the location sync.
     */
    public static final Single accessBuildSyncStream(SyncPropertyLocationWorker worker) {
        return worker.buildSyncStream();
    }

    private static SingleSource<? extends BaseState> invokeSelector(Function1 function, Object value) {
        return (SingleSource<? extends BaseState>) function.invoke(value);
    }

    /**
     * Reached only when the beta flag is true. Fetch failures come back as an error result rather
     * than as an error signal.
     */
    private Single<PropertyLocationSyncResult> buildSyncStream() {
        Single<RealmPropertyLocation> location = propertyLocationStore.fetchPropertyLocation();
        Function1 mapper = PropertyLocationMapper.INSTANCE;
        // The error result carries the throwable and no data, so the saver flags failure and skips
        // the write.
        Single<PropertyLocationSyncResult> results = location.map(o -> invokeMapper(mapper, o)).onErrorReturn(e -> toErrorResult(e));
        final class PropertyLocationSaver extends Lambda<PropertyLocationSyncResult> implements Function1<PropertyLocationSyncResult, PropertyLocationSyncResult> {
            PropertyLocationSaver() {
                super(1);
            }

            private static void save(SyncPropertyLocationWorker worker, PropertyLocationSyncResult propertyLocationSyncResult, Realm realm) {
                BuildingContactRepository store = SyncPropertyLocationWorker.accessPropertyLocationStore(worker);
                RealmPropertyLocation propertyLocation = propertyLocationSyncResult.getData();
                store.syncPropertyLocation(propertyLocation, realm);
            }

            @Override
            public final PropertyLocationSyncResult invoke(PropertyLocationSyncResult propertyLocationSyncResult) {
                // The flag is only set to true here and never cleared.
                if (!propertyLocationSyncResult.isSuccess()) {
                    SyncPropertyLocationWorker.accessPropertyLocationStore(SyncPropertyLocationWorker.this).storeSyncFailed(true);
                }
                // A successful result with null data writes nothing and opens no Realm.
                if (propertyLocationSyncResult.isSuccess() && propertyLocationSyncResult.getData() != null) {
                    Realm realm = Realm.getDefaultInstance();
                    SyncPropertyLocationWorker worker = SyncPropertyLocationWorker.this;
                    // Closes the realm the way Kotlin's use() does
                    try {
                        // A failing transaction closes the Realm with the error and rethrows it,
                        // so the returned Single fails instead of emitting the result.
                        realm.executeTransaction(transactionRealm -> save(worker, propertyLocationSyncResult, transactionRealm));
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(realm, error);
                        }
                    }
                    CloseableKt.closeFinally(realm, null);
                }
                return propertyLocationSyncResult;
            }
        }
        Function1 saver = new PropertyLocationSaver();
        Single<PropertyLocationSyncResult> saved = results.map(o -> invokeSaver(saver, o));
        return saved;
    }

    private static PropertyLocationSyncResult invokeMapper(Function1 function, Object value) {
        return (PropertyLocationSyncResult) function.invoke(value);
    }

    private static PropertyLocationSyncResult toErrorResult(Throwable error) {
        return new PropertyLocationSyncResult(null, false, error, 1, null);
    }

    private static PropertyLocationSyncResult invokeSaver(Function1 function, Object value) {
        return (PropertyLocationSyncResult) function.invoke(value);
    }

    @Override
    public String getWorkerTag() {
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        // Returns true, so this sync is not tied to a building module the way the vendor and
        // reservation workers are.
        return true;
    }

    @Override
    public Single<BaseState> performSync() {
        // Only the current beta value is used. If the flag stream completes without emitting, the
        // Single fails with NoSuchElementException.
        Single<Boolean> betaCheck = locationRepository.observeIsInBeta().firstOrError();
        // Syncs only while the beta flag is on; otherwise emits a skipped result
        final class BetaSyncSelector extends Lambda<SingleSource<? extends BaseState>> implements Function1<Boolean, SingleSource<? extends BaseState>> {
            @Override
            public final SingleSource<? extends BaseState> invoke(Boolean isInBeta) {
                Single<? extends BaseState> single;
                if (isInBeta) {
                    single = SyncPropertyLocationWorker.accessBuildSyncStream(SyncPropertyLocationWorker.this);
                } else {
                    // The store and Realm are not touched, and any earlier failure flag is left as
                    // it was.
                    single = Single.just(SkippedSyncResult.INSTANCE);
                }
                return single;
            }

            BetaSyncSelector() {
                super(1);
            }
        }
        Function1 selector = new BetaSyncSelector();
        // flatMap subscribes to whichever Single the selector returned, so the result is either
        // the location sync state or SkippedSyncResult.INSTANCE.
        Single<BaseState> result = betaCheck.flatMap(o -> invokeSelector(selector, o));
        return result;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Builds a one-time request limited to a connected network and tagged with TAG, so the
         * work can be queried or cancelled by that tag.
         */
        public final OneTimeWorkRequest buildWorkRequest() {
            return new OneTimeWorkRequest.Builder(SyncPropertyLocationWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(getTag())
                    .build();
        }

        public final String getTag() {
            return SyncPropertyLocationWorker.TAG;
        }
    }
}
