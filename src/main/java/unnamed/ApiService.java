/*
 * Makes the calls for this device's registration. Create posts a whole registration, update
 * patches only the notification switch and push token, and get reads the stored registration back.
 * Update and get name the device by the token from DeviceInfoStore and add the fixed application
 * id. Each call builds its own Retrofit client, so the base URL follows the developer settings'
 * local server as it is at that moment.
 */
package unnamed;

import com.welravia.authorization.ErrorHandlingCallAdapterFactory;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The registration service as the legacy device registration calls it: this device's registration
 * for the application (141), the device being the one DeviceInfoStore knows.
 */
public final class ApiService {
    public static final ApiService INSTANCE = new ApiService();

    private static final int APPLICATION_ID = 141;

    private ApiService() {
    }

    /**
     * The paths start with a slash, so Retrofit resolves them from the host root and drops any
     * path in the base URL.
     */
    interface DeviceRegistrationService {
        @POST("/device-registration")
        Single<RealmDeviceRegistration> createDeviceRegistration(@Body RealmDeviceRegistration registration);

        @PATCH("/device-registration")
        Single<RealmDeviceRegistration> updateDeviceRegistration(@Query("deviceId") String deviceId, @Query("applicationId") int applicationId, @Body Map<String, Object> changes);

        @GET("/device-registration")
        Single<DeviceRegistrationResponse> getDeviceRegistration(@Query("deviceId") String deviceId, @Query("applicationId") int applicationId);
    }

    /**
     * Failed responses go through the error adapter, which parses their bodies as ApiResult.
     */
    private static DeviceRegistrationService service() {
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.INSTANCE.baseUrl("https://api-host.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ErrorHandlingCallAdapterFactory(ApiResult.class))
                .build()
                .create(DeviceRegistrationService.class);
    }

    /**
     * The stored token is read again on each call. When no device info is stored, an empty id is
     * sent instead of null.
     */
    private static String deviceId() {
        DeviceInfo deviceInfo = new DeviceInfoStore(AppUtilities.getContext()).getDeviceInfo();
        return deviceInfo != null ? deviceInfo.getToken() : "";
    }

    public final Single<RealmDeviceRegistration> createDeviceRegistration(RealmDeviceRegistration registration) {
        return service().createDeviceRegistration(registration);
    }

    /**
     * Sends whether push notifications are on and the device's current push token.
     */
    public final Single<RealmDeviceRegistration> updateDeviceRegistration(boolean notificationsEnabled, String deviceToken) {
        // The map holds only these two keys, so the PATCH body changes nothing else in the
        // registration.
        Map<String, Object> changes = new HashMap<>();
        changes.put("notificationsEnabled", notificationsEnabled);
        changes.put("deviceToken", deviceToken);
        return service().updateDeviceRegistration(deviceId(), APPLICATION_ID, changes);
    }

    public final Single<DeviceRegistrationResponse> getDeviceRegistration() {
        return service().getDeviceRegistration(deviceId(), APPLICATION_ID);
    }
}
