package unnamed;

import com.welravia.mainapp.amenity.model.Amenity;

/**
 * The screen that holds an amenity's details: it goes on to the amenity's waiver once the resident
 * chooses to reserve it.
 */
public interface AmenityListener extends AmenityReservationListener {
    void onAmenityConfirmed(Amenity amenity, boolean hasQuestionnaire);
}
