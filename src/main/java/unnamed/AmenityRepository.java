package unnamed;

import com.welravia.mainapp.amenity.model.Amenity;
import com.welravia.mainapp.modules.model.Module;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The current building's amenities: fetched from the amenity service and stored in Realm, where the
 * reservation screens read them.
 */
public final class AmenityRepository {
    private final AmenityService amenityService;
    private final BaseRepository baseRepository;

    public AmenityRepository(AmenityService amenityService, BaseRepository baseRepository) {
        this.amenityService = amenityService;
        this.baseRepository = baseRepository;
    }

    public final Single<List<Amenity>> fetchAmenities() {
        return amenityService.getAmenities();
    }

    /**
     * Replaces the stored amenities with these; runs in a write transaction.
     */
    public final void saveAmenities(List<? extends Amenity> amenities, Realm realm) {
        realm.delete(Amenity.class);
        realm.insertOrUpdate(amenities);
    }

    /** The stored amenities, again after each change. */
    public final Flowable<List<Amenity>> observeAmenities() {
        return baseRepository.getLiveEntities(realm -> realm.where(Amenity.class).findAllAsync().asFlowable()
                .map(results -> (List<Amenity>) new ArrayList<>(results)));
    }

    /**
     * The stored amenity with this server id, or null.
     */
    public final Amenity getAmenity(String amenityId) {
        Realm realm = Realm.getDefaultInstance();
        Amenity amenity = realm.where(Amenity.class).equalTo("remoteId", amenityId).findFirst();
        Amenity copy = amenity != null ? realm.copyFromRealm(amenity) : null;
        realm.close();
        return copy;
    }

    public final Single<AmenityAvailability> getAvailability(String amenityId, String date, String reservationId) {
        return amenityService.getAvailability(amenityId, date, reservationId);
    }

    public final void clearAmenities() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction -> transaction.delete(Amenity.class));
        realm.close();
    }

    public final void setSyncFailed(boolean syncFailed) {
        baseRepository.storeSyncFailedStatus(syncFailed, Module.ModuleKind.AMENITY_RESERVATIONS);
    }
}
