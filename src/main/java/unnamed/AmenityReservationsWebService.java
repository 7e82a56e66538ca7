package unnamed;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The reservations service: the signed-in resident's reservations of the current building's
 * amenities.
 */
public interface AmenityReservationsWebService {
    @POST("amenity-reservations/search")
    Single<List<BlAmenityReservation>> getReservations(@Body ReservationDateRange dateRange);

    @POST("amenity-reservations")
    Single<BlAmenityReservation> createReservation(@Body ReservationRequest request);

    @PUT("amenity-reservations/{id}")
    Single<BlAmenityReservation> updateReservation(@Path("id") String reservationId, @Body ReservationRequest request);

    /** The user's reservations of the amenities module's v2, for a profile that has them. */
    @GET("amenity-reservations/v2")
    Single<List<Reservation>> getReservationsV2();

    @GET("amenity-reservations/{id}/activity-log")
    Single<List<ReservationLogEntry>> getActivityLog(@Path("id") String reservationId);

    @PATCH("amenity-reservations/{id}/status")
    Single<BlAmenityReservation> updateReservationStatus(@Path("id") String reservationId, @Query("status") String status);
}
