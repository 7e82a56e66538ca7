package unnamed;

import com.welravia.mainapp.amenity.model.Amenity;

import java.util.List;

/**
 * The result of one amenities sync: the amenities fetched, whether it succeeded and its error. The
 * mask constructor takes Kotlin's defaults: no list, success, no error.
 */
public final class AmenitiesSyncResult extends BaseState {
    private final List<Amenity> amenities;

    public AmenitiesSyncResult(List<? extends Amenity> amenities, boolean isSuccess, Throwable error) {
        super(isSuccess, error, null);
        this.amenities = (List<Amenity>) amenities;
    }

    public AmenitiesSyncResult(List<? extends Amenity> amenities, boolean isSuccess, Throwable error, int mask,
                               DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : amenities, (mask & 2) != 0 || isSuccess, (mask & 4) != 0 ? null : error);
    }

    public final List<Amenity> getAmenities() {
        return this.amenities;
    }
}
