/*
 * Syncs the amenity list for the current building through BaseSyncResultWorker, which skips the
 * sync when the building lacks the amenity-reservations module. performSync fetches the amenities,
 * wraps the list with ListToSyncResult and turns a fetch error into a result carrying the
 * throwable. SyncResultSaver then either flags the failure in the repository or stores the list in
 * Realm. The returned state goes back to the base class, which writes its isSuccess under this
 * worker's tag and under SYNC_RESULT.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AmenityRepository;
import unnamed.AmenitiesSyncResult;
import com.welravia.mainapp.amenity.model.Amenity;
import unnamed.BaseState;
import unnamed.CloseableKt;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.KoinComponent;
import org.koin.core.Koin;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import io.reactivex.Single;

public final class SyncAmenitiesV2Worker extends BaseSyncResultWorker implements KoinComponent {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_CONCURRENCY;
    private static final String TAG;
    /**
     * Looked up once from Koin in the constructor. It is used for the fetch, the Realm save and
     * the failure flag.
     */
    private final AmenityRepository amenitiesRepository;

    static {
        MAX_CONCURRENCY = 8;
        final String simpleName = SyncAmenitiesV2Worker.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        // Serves as both the request tag and, through getWorkerTag, the output data key, so one
        // string finds the work and reads its flag.
        TAG = simpleName;
    }

    public SyncAmenitiesV2Worker(final Context appContext, final WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.amenitiesRepository = (AmenityRepository)(((Object) this instanceof KoinScopeComponent) ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AmenityRepository.class), null, null);
    }

    /**
     * Accessor that SyncResultSaver uses to reach the private repository.
     */
    public static final AmenityRepository getAmenitiesRepository(final SyncAmenitiesV2Worker worker) {
        return worker.amenitiesRepository;
    }

    /**
     * Casting adapters for Rx map, one for ListToSyncResult and one for SyncResultSaver.
     */
    private static final AmenitiesSyncResult applyMapper(final Function1 tmp0, final Object p0) {
        return (AmenitiesSyncResult)tmp0.invoke(p0);
    }

    private static final BaseState createWork(final Function1 tmp0, final Object p0) {
        return (BaseState)tmp0.invoke(p0);
    }

    /**
     * Turns a fetch error into a value carrying the throwable. The error then reaches
     * SyncResultSaver instead of BaseSyncResultWorker's onErrorReturn.
     */
    private static final AmenitiesSyncResult toFailureResult(final Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AmenitiesSyncResult(null, false, it, 1, null);
    }

    @Override
    public String getWorkerTag() {
        final String tag = SyncAmenitiesV2Worker.TAG;

        return tag;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        // With no building loaded the module counts as unavailable, so the base class emits
        // SkippedSyncResult and no fetch happens.
        final Building building = BuildingRepository.INSTANCE.getBuilding();
        return building != null
                && building.isModuleAvailable(Module.ModuleKind.AMENITY_RESERVATIONS);
    }

    @Override
    public Single<BaseState> performSync() {
        final Single amenities = this.amenitiesRepository.fetchAmenities();
        final Function1 listMapper = ListToSyncResult.INSTANCE;
        // onErrorReturn comes after map, so an error thrown while wrapping the list is converted
        // too.
        final Single syncResults = amenities.map(o -> applyMapper(listMapper, o)).onErrorReturn(e -> toFailureResult((Throwable) e));

        // Flags a failed sync, or stores the synced amenities in Realm.
        final class SyncResultSaver extends Lambda<BaseState> implements Function1<AmenitiesSyncResult, BaseState> {
            SyncResultSaver() {
                super(1);
            }

            private static void saveAmenities(final SyncAmenitiesV2Worker this$0, final AmenitiesSyncResult syncResult, final Realm realmInstance) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(syncResult, "$syncResult");
                final AmenityRepository repository = getAmenitiesRepository(this$0);
                final List<Amenity> list = syncResult.getAmenities();
                Intrinsics.checkNotNull(realmInstance);
                repository.saveAmenities(list, realmInstance);
            }

            @Override
            public final BaseState invoke(AmenitiesSyncResult syncResult) {
                Intrinsics.checkNotNullParameter(syncResult, "syncResult");
                // On failure the repository flag is set and nothing is written to Realm.
                if (!syncResult.isSuccess()) {
                    getAmenitiesRepository(SyncAmenitiesV2Worker.this).setSyncFailed(true);
                }
                // A successful result with a null list is returned as it is, without a Realm
                // write.
                if (syncResult.isSuccess() && syncResult.getAmenities() != null) {
                    // Opens a default Realm per result and closes it on both paths. A rethrown
                    // write error fails the map, and the base class then reports false under both
                    // keys.
                    final Realm realm = Realm.getDefaultInstance();
                    final SyncAmenitiesV2Worker worker = SyncAmenitiesV2Worker.this;
                    try {
                        realm.executeTransaction(transactionRealm -> saveAmenities(worker, syncResult, transactionRealm));
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(realm, error);
                        }
                    }
                    CloseableKt.closeFinally(realm, null);
                }
                // The same object is returned in both cases, typed as BaseState, for the base
                // class's ResultMapper.
                return syncResult;
            }
        }
        final Function1 resultSaver = new SyncResultSaver();
        final Single result = syncResults.map(o -> createWork(resultSaver, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final OneTimeWorkRequest createRequest() {
            // A one-time request that runs only with a connected network, tagged with TAG.
            final OneTimeWorkRequest b = new OneTimeWorkRequest.Builder(SyncAmenitiesV2Worker.class)
                    .setConstraints(new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .addTag(this.getWorkerTag())
                    .build();

            return b;
        }

        public final String getWorkerTag() {
            // Same string as the instance's getWorkerTag, which the base class uses as an output
            // key.
            final String tag = SyncAmenitiesV2Worker.TAG;

            return tag;
        }
    }
}
