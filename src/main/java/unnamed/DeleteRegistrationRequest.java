package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a change to a registered device (beta): the push token, the server's id of the
 * registration and whether push is on.
 */
public final class DeleteRegistrationRequest {
    private final String deviceToken;
    @SerializedName("id")
    private final String remoteId;
    private final Boolean notificationsEnabled;

    public DeleteRegistrationRequest(String deviceToken, String remoteId, Boolean notificationsEnabled) {
        this.deviceToken = deviceToken;
        this.remoteId = remoteId;
        this.notificationsEnabled = notificationsEnabled;
    }
}
