package unnamed;

import com.welravia.mainapp.amenity.model.Amenity;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The amenity service: the current building's amenities.
 */
public interface AmenityService {
    @GET("amenities")
    Single<List<Amenity>> getAmenities();

    /**
     * The days the amenity can be reserved and its start times still free on the date; the times
     * of the reservation being changed, when one is named, count as free.
     */
    @GET("amenities/{id}/availability")
    Single<AmenityAvailability> getAvailability(@Path("id") String amenityId, @Query("date") String date,
                                                @Query("reservationId") String reservationId);
}
