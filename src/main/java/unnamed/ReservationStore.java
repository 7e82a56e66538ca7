package unnamed;

import com.welravia.mainapp.modules.model.Module;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The user's reservations of the amenities module's v2: fetched from the reservations service and
 * stored in Realm, where the home reads them.
 */
public final class ReservationStore {
    private final AmenityReservationsWebService webService;
    private final BaseRepository baseRepository;

    public ReservationStore(AmenityReservationsWebService webService, BaseRepository baseRepository) {
        this.webService = webService;
        this.baseRepository = baseRepository;
    }

    public final Single<List<Reservation>> getReservations() {
        return webService.getReservationsV2();
    }

    /** Replaces the stored reservations with these; runs in a write transaction. */
    public final void saveReservations(List<? extends Reservation> reservations, Realm realm) {
        realm.delete(Reservation.class);
        realm.insertOrUpdate(reservations);
    }

    public final void setReservationsSyncFailed(boolean syncFailed) {
        baseRepository.storeSyncFailedStatus(syncFailed, Module.ModuleKind.AMENITY_RESERVATIONS);
    }

    /** The stored reservations, again after each change. */
    public final Flowable<List<Reservation>> observeReservations() {
        return baseRepository.getLiveEntities(realm -> realm.where(Reservation.class).findAllAsync().asFlowable()
                .map(results -> (List<Reservation>) new ArrayList<>(results)));
    }
}
