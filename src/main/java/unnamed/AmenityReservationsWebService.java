package unnamed;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The reservations service: the signed-in resident's reservations of the current building's
 * amenities.
 */
public interface AmenityReservationsWebService {
    @POST("amenity-reservations/search")
    Single<List<BlAmenityReservation>> getReservations(@Body ReservationDateRange dateRange);

    @PATCH("amenity-reservations/{id}/status")
    Single<BlAmenityReservation> updateReservationStatus(@Path("id") String reservationId, @Query("status") String status);
}
