package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The body that registers a device with the registration service (beta), with whether push is on.
 */
public final class DeviceRegistrationRequest {
    private final String deviceId;
    private final int applicationId;
    private final String deviceToken;
    @SerializedName("id")
    private final String remoteId;
    private final Boolean notificationsEnabled;

    public DeviceRegistrationRequest(String deviceId, int applicationId, String deviceToken, String remoteId, Boolean notificationsEnabled) {
        this.deviceId = deviceId;
        this.applicationId = applicationId;
        this.deviceToken = deviceToken;
        this.remoteId = remoteId;
        this.notificationsEnabled = notificationsEnabled;
    }
}
