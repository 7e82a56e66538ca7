/*
 * Retrofit interface for /device-registration: POST registers a device, GET looks one up by
 * deviceId and applicationId query parameters, and PATCH sends a body with those same two queries.
 * Each call returns an RxJava Single, so no request goes out until it is subscribed.
 */
package unnamed;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Single;

public interface PushNotificationsApiService {
    /**
     * Wrapping the result in Response lets HTTP error statuses reach the caller as a value rather
     * than as an error signal.
     */
    @PATCH("/device-registration")
    Single<Response<DeleteResponse>> updateRegistration(@Query("deviceId") String deviceId, @Query("applicationId") int applicationId, @Body DeleteRegistrationRequest body);

    @GET("/device-registration")
    Single<DeviceRegistrationResponse> getRegistration(@Query("deviceId") String deviceId, @Query("applicationId") int applicationId);

    @POST("/device-registration")
    Single<DeviceRegistrationResponse> registerDevice(@Body DeviceRegistrationRequest body);
}
