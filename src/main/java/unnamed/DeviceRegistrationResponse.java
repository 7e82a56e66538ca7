/*
 * Gson fills this from the registration service's answer, taking the remote id from the JSON field
 * id. isEnabled and getNotificationsEnabled return the same flag, which stays null when the answer
 * lacks it. DeviceRegistration reads the flag through isEnabled.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A device registration as the registration service answers it.
 */
public final class DeviceRegistrationResponse {
    @SerializedName("id")
    private String remoteId;
    private String deviceId;
    private String deviceToken;
    private String userId;
    private Boolean notificationsEnabled;

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final Boolean getNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    public final Boolean isEnabled() {
        return this.notificationsEnabled;
    }
}
