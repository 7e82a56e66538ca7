/*
 * Background sync that, for users in the beta, downloads amenities and then upcoming reservations
 * and stores each set in Realm; for other users it wipes both local stores. performSync reads the
 * beta status once and picks the branch. syncAmenities and syncReservations each write a fetched
 * list in a Realm transaction. On error, each raises the amenity repository's sync-failed flag and
 * then returns a result carrying the throwable. The four repositories are resolved from Koin in
 * the constructor, and the companion builds the network-bound one-time request.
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

import unnamed.AmenitiesResult;
import unnamed.AmenityRepository;
import unnamed.AmenityReservationRepository;
import com.welravia.mainapp.amenity.model.Amenity;
import unnamed.BaseState;
import io.reactivex.SingleSource;
import unnamed.CloseableKt;
import androidx.work.Constraints;
import unnamed.DataService;
import unnamed.DefaultConstructorMarker;
import unnamed.FeatureFlagRepository;
import unnamed.Intrinsics;
import unnamed.KoinComponent;
import org.koin.core.Koin;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.CollectionsKt;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import unnamed.BlAmenityReservation;
import unnamed.ReservationsResult;
import io.reactivex.Single;
import kotlin.Unit;
import unnamed.UserProfile;

public final class SyncAmenitiesWorker extends BaseSyncResultWorker implements KoinComponent {
    public final static int maxConcurrentJobs = 8;
    public static final RequestFactory Companion = new RequestFactory(null);
    /**
     * Simple class name, returned both by the companion's getWorkerTag and by the instance
     * getWorkerTag, so the request tag and the worker tag match.
     */
    private static final String workerName = SyncAmenitiesWorker.class.getSimpleName();
    private final AmenityRepository amenityRepository;
    private final DataService accountRepository;
    private final FeatureFlagRepository betaFlagsRepository;
    private final AmenityReservationRepository reservationRepository;

    public static final class RequestFactory {
        private RequestFactory() {
        }

        /**
         * The marker argument is ignored; the Companion field passes null to reach the private
         * constructor.
         */
        public RequestFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The work runs only while a network connection is available, and it is tagged with the
         * simple class name so callers can look it up by tag.
         */
        public final OneTimeWorkRequest createRequest() {
            return new OneTimeWorkRequest.Builder(SyncAmenitiesWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).addTag(getWorkerTag()).build();
        }

        public final String getWorkerTag() {
            return SyncAmenitiesWorker.workerName;
        }
    }

    public SyncAmenitiesWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        KoinComponent koinComponent = this;
        // Dependencies come from the component's own scope when it has one, else from the root scope.
        boolean isScopeOwner = (Object) this instanceof KoinScopeComponent;
        // Each lookup passes no qualifier and no parameters, so the definition registered for that
        // type is returned; if no definition exists, construction throws.
        this.amenityRepository = (AmenityRepository) (isScopeOwner ? ((KoinScopeComponent) (Object) this).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AmenityRepository.class), null, null);
        this.reservationRepository = (AmenityReservationRepository) (isScopeOwner ? ((KoinScopeComponent) (Object) this).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AmenityReservationRepository.class), null, null);
        this.betaFlagsRepository = (FeatureFlagRepository) (isScopeOwner ? ((KoinScopeComponent) (Object) this).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(FeatureFlagRepository.class), null, null);
        this.accountRepository = (DataService) (isScopeOwner ? ((KoinScopeComponent) (Object) this).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DataService.class), null, null);
    }

    /**
     * Static accessors let helper classes outside this class reach private members;
     * ReservationsFollowUp goes through getReservationsSyncStream.
     */
    public static final AmenityRepository getAmenityRepository(SyncAmenitiesWorker worker) {
        return worker.amenityRepository;
    }

    public static final AmenityReservationRepository getReservationRepository(SyncAmenitiesWorker worker) {
        return worker.reservationRepository;
    }

    public static final Single<AmenitiesResult> getAmenitiesSyncStream(SyncAmenitiesWorker worker) {
        return worker.syncAmenities();
    }

    public static final Single<ReservationsResult> getReservationsSyncStream(SyncAmenitiesWorker worker) {
        return worker.syncReservations();
    }

    @Override
    public String getWorkerTag() {
        return workerName;
    }

    @Override
    public Single<BaseState> performSync() {
        // firstOrError takes only the current beta status, so a later change does not affect this
        // run. A source that ends without a value gives an error, which nothing here catches, so
        // it reaches the returned Single.
        Single betaStatus = this.betaFlagsRepository.observeBetaStatus().firstOrError();
        final class SyncByBetaStatus extends Lambda<SingleSource<? extends BaseState>> implements Function1<Boolean, SingleSource<? extends BaseState>> {
            SyncByBetaStatus() {
                super(1);
            }

            @Override
            public final SingleSource<? extends BaseState> invoke(Boolean isInBeta) {
                Single reservationsSync;
                Intrinsics.checkNotNullParameter(isInBeta, "isInBeta");
                // In beta, amenities sync first and reservations follow. The final result is the
                // reservations one, and the amenities result is dropped.
                if (isInBeta.booleanValue()) {
                    Single amenitiesSync = SyncAmenitiesWorker.this.syncAmenities();
                    Function1 followUp = new ReservationsFollowUp(SyncAmenitiesWorker.this);
                    reservationsSync = amenitiesSync.flatMap(o -> followUp.invoke(o));
                } else {
                    // Outside the beta, both stores are cleared synchronously while this flatMap
                    // function runs, before the ready result is emitted; reservations are cleared
                    // before amenities.
                    SyncAmenitiesWorker.this.reservationRepository.clearReservationData();
                    SyncAmenitiesWorker.this.amenityRepository.clearAmenities();
                    reservationsSync = Single.just(new ReservationsResult(false, null, 3, null));
                }
                return reservationsSync;
            }
        }
        Function1 syncByBetaStatus = new SyncByBetaStatus();
        return betaStatus.flatMap(o -> syncByBetaStatus.invoke(o));
    }

    @Override
    public boolean isVendorModuleAvailable() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        return building != null && building.isModuleAvailable(Module.ModuleKind.AMENITY_RESERVATIONS);
    }

    /**
     * Fetches amenities, stores them in one Realm transaction and emits a result. The returned
     * Single does not emit fetch or save errors, because each one becomes an AmenitiesResult
     * holding the throwable.
     */
    private final Single<AmenitiesResult> syncAmenities() {
        Single amenitiesFetch = this.amenityRepository.fetchAmenities();
        final class SaveAmenities extends Lambda<AmenitiesResult> implements Function1<List<? extends Amenity>, AmenitiesResult> {
            SaveAmenities() {
                super(1);
            }

            @Override
            public final AmenitiesResult invoke(final List<? extends Amenity> amenities) {
                Intrinsics.checkNotNullParameter(amenities, "amenities");
                // Realm.getDefaultInstance opens an instance that must be closed. The finally
                // block closes it whether or not the transaction throws, and passes along the
                // caught failure, if any.
                Realm realm = Realm.getDefaultInstance();
                final SyncAmenitiesWorker syncAmenitiesWorker = SyncAmenitiesWorker.this;
                Throwable th = null;
                try {
                    // executeTransaction commits when saveAmenities returns and cancels when it
                    // throws, so a failed save leaves the stored amenities as they were.
                    realm.executeTransaction(transactionRealm -> syncAmenitiesWorker.amenityRepository.saveAmenities(amenities, transactionRealm));
                } catch (Throwable target) {
                    th = target;
                    // Rethrowing after recording lets map turn the failure into the stream's
                    // error, so the flag and fallback handlers below run.
                    throw target;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
                return new AmenitiesResult(false, null, 3, null);
            }
        }
        Function1 saveAmenities = new SaveAmenities();
        Single amenitiesResult = amenitiesFetch.map(o -> saveAmenities.invoke(o));
        final class FlagSyncFailure extends Lambda implements Function1 {
            FlagSyncFailure() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable th) {
                SyncAmenitiesWorker.this.amenityRepository.setSyncFailed(true);
            }
        }
        Function1 flagSyncFailure = new FlagSyncFailure();
        // doOnError runs first, so the sync-failed flag is set before onErrorReturn replaces the
        // error. In the reverse order no error would reach doOnError and the flag would stay
        // unset.
        return amenitiesResult.doOnError(o -> flagSyncFailure.invoke(o)).onErrorReturn(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return new AmenitiesResult(false, (Throwable) it);
        });
    }

    /**
     * Fetches upcoming reservations when the user may manage them, writes the list in one Realm
     * transaction, and, like syncAmenities, turns errors into a result.
     */
    private final Single<ReservationsResult> syncReservations() {
        UserProfile user = this.accountRepository.getCurrentUser();
        // With no user, or a user who cannot manage reservations, no fetch is made. The list from
        // CollectionsKt is saved instead.
        Single reservationsFetch = (user != null && user.canManageReservations()) ? this.reservationRepository.getUpcomingReservations() : Single.just(CollectionsKt.emptyList());
        final class SaveReservations extends Lambda<ReservationsResult> implements Function1<List<? extends BlAmenityReservation>, ReservationsResult> {
            SaveReservations() {
                super(1);
            }

            @Override
            public final ReservationsResult invoke(final List<? extends BlAmenityReservation> reservations) {
                Intrinsics.checkNotNullParameter(reservations, "reservations");
                Realm realm = Realm.getDefaultInstance();
                final SyncAmenitiesWorker syncAmenitiesWorker = SyncAmenitiesWorker.this;
                Throwable th = null;
                try {
                    // The whole list goes to syncReservations in one transaction; an empty list,
                    // as for a user without reservation rights, still runs it.
                    realm.executeTransaction(transactionRealm -> syncAmenitiesWorker.reservationRepository.syncReservations(reservations, transactionRealm));
                } catch (Throwable target) {
                    th = target;
                    throw target;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
                return new ReservationsResult(false, null, 3, null);
            }
        }
        Function1 saveReservations = new SaveReservations();
        Single reservationsResult = reservationsFetch.map(o -> saveReservations.invoke(o));
        final class FlagSyncFailure extends Lambda implements Function1 {
            FlagSyncFailure() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable th) {
                // A reservation failure raises the flag on the amenity repository, the same flag
                // that syncAmenities sets.
                SyncAmenitiesWorker.this.amenityRepository.setSyncFailed(true);
            }
        }
        Function1 flagSyncFailure = new FlagSyncFailure();
        // The flag is set before the error becomes a ReservationsResult carrying it, so this stage
        // hands performSync a result rather than an error.
        return reservationsResult.doOnError(o -> flagSyncFailure.invoke(o)).onErrorReturn(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return new ReservationsResult(false, (Throwable) it);
        });
    }

    @Override
    public Koin getKoin() {
        // Uses Koin's default container lookup for components; the constructor's root-scope
        // lookups go through it.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
