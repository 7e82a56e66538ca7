/*
 * Syncs the user's V2 reservations into Realm. performSync reads the user profile right away: if
 * the profile allows V2 reservations the store fetches them, otherwise an empty list is used. The
 * list is wrapped by ReservationsResultMapper and fetch errors become an error result. A local
 * saver then either writes the list in a Realm transaction or sets the store's failure flag. Both
 * dependencies are resolved from Koin in the constructor, so Koin must be started before the
 * worker is created.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module.ModuleKind;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.CloseableKt;
import unnamed.CollectionsKt;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import unnamed.Reservation;
import unnamed.ReservationStore;
import unnamed.ReservationsSyncResult;
import io.reactivex.Single;
import unnamed.UserProfile;
import com.welravia.mainapp.profile.model.UserProfileRepository;

public final class SyncReservationsV2Worker extends BaseSyncResultWorker implements KoinComponent {
    public static final Companion Companion = new Companion(null);
    public static final int BATCH_SIZE = 8;
    private static final String TAG;
    /**
     * Fetches reservations, saves the list inside the transaction and holds the sync failure flag.
     */
    private final ReservationStore reservationStore;
    /**
     * Used only to read the user profile that decides whether reservations are fetched at all.
     */
    private final UserProfileRepository reservationRepository;

    static {
        TAG = SyncReservationsV2Worker.class.getSimpleName();
    }

    public SyncReservationsV2Worker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        // When the worker is not a KoinScopeComponent, both lookups below use the root scope of
        // getKoin(), with no qualifier or parameters.
        boolean isScoped = (Object) this instanceof KoinScopeComponent;
        reservationStore = (ReservationStore) (isScoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ReservationStore.class), null, null);
        reservationRepository = (UserProfileRepository) (isScoped ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null);
    }

    /**
     * Static accessor that lets the local saver class reach the private store field.
     */
    public static final ReservationStore accessReservationStore(SyncReservationsV2Worker worker) {
        return worker.reservationStore;
    }

    private static ReservationsSyncResult invokeMapper(Function1 function, Object value) {
        return (ReservationsSyncResult) function.invoke(value);
    }

    /**
     * Carries the throwable with no data, so the saver flags failure and skips the write.
     */
    private static ReservationsSyncResult toErrorResult(Throwable error) {
        return new ReservationsSyncResult(null, false, error, 1, null);
    }

    private static BaseState invokeSaver(Function1 function, Object value) {
        return (BaseState) function.invoke(value);
    }

    @Override
    public String getWorkerTag() {
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        // With no building loaded the answer is false; otherwise the amenity reservations module
        // decides.
        Building building = BuildingRepository.INSTANCE.getBuilding();
        return building != null
                && building.isModuleAvailable(ModuleKind.AMENITY_RESERVATIONS);
    }

    @Override
    public Single<BaseState> performSync() {
        // Read when performSync is called, not when the returned Single is subscribed.
        UserProfile profile = reservationRepository.getUserProfile();
        Single<List<Reservation>> reservations;
        // Without a profile allowing V2 reservations an empty list is synced
        if (profile != null && profile.hasReservationsV2()) {
            reservations = reservationStore.getReservations();
        } else {
            // For example, a profile without V2 reservations gives an empty list. That is a
            // success with non-null data, so saveReservations still runs inside a transaction with
            // an empty list.
            reservations = Single.just(CollectionsKt.emptyList());
        }
        Function1 mapper = ReservationsResultMapper.INSTANCE;
        // onErrorReturn sits after the mapper, so fetch and mapper errors become an error result
        // that the saver handles.
        Single<ReservationsSyncResult> results = reservations.map(o -> invokeMapper(mapper, o)).onErrorReturn(e -> toErrorResult(e));
        final class ReservationsSaver extends Lambda<BaseState> implements Function1<ReservationsSyncResult, BaseState> {
            ReservationsSaver() {
                super(1);
            }

            private static void save(SyncReservationsV2Worker worker, ReservationsSyncResult syncResult, Realm realm) {
                ReservationStore store = SyncReservationsV2Worker.accessReservationStore(worker);
                List<Reservation> list = syncResult.getData();
                store.saveReservations(list, realm);
            }

            @Override
            public final BaseState invoke(ReservationsSyncResult syncResult) {
                // The flag is only set to true here and never cleared.
                if (!syncResult.isSuccess()) {
                    SyncReservationsV2Worker.accessReservationStore(SyncReservationsV2Worker.this).setReservationsSyncFailed(true);
                }
                // A successful result with null data writes nothing and opens no Realm.
                if (syncResult.isSuccess() && syncResult.getData() != null) {
                    Realm realm = Realm.getDefaultInstance();
                    SyncReservationsV2Worker worker = SyncReservationsV2Worker.this;
                    // Closes the realm the way Kotlin's use() does
                    try {
                        // A failing transaction closes the Realm with the error and rethrows it,
                        // so the Single fails instead of emitting the result.
                        realm.executeTransaction(transactionRealm -> save(worker, syncResult, transactionRealm));
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(realm, error);
                        }
                    }
                    CloseableKt.closeFinally(realm, null);
                }
                return syncResult;
            }
        }
        Function1 saver = new ReservationsSaver();
        Single<BaseState> saved = results.map(o -> invokeSaver(saver, o));
        return saved;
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
         * Builds a one-time request limited to a connected network and tagged with TAG.
         */
        public final OneTimeWorkRequest buildWorkRequest() {
            return new OneTimeWorkRequest.Builder(SyncReservationsV2Worker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(getTag())
                    .build();
        }

        public final String getTag() {
            return SyncReservationsV2Worker.TAG;
        }
    }
}
