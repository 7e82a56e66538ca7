package unnamed;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * Retrofit endpoints for device registration. Update and lookup identify the device by query
 * parameters.
 */
public interface PushNotificationsApiService {
    /**
     * A leading slash resolves the path from the base URL's host root, dropping any base path.
     */
    @PATCH("/device-registration")
    Observable<Response<ResponseBody>> updateRegistration(@Query("deviceId") String deviceId, @Query("applicationId") int applicationId, @Body DeviceRegistrationRequest body);

    @GET("/device-registration")
    Observable<DeviceRegistrationResponse> getRegistration(@Query("deviceId") String deviceId, @Query("applicationId") int applicationId);

    @POST("/device-registration")
    Observable<DeviceRegistrationResponse> registerDevice(@Body DeviceRegistrationBody body);
}
