package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a change to a registered device (beta): the push token and the server's id of the
 * registration.
 */
public final class DeleteRegistrationRequest {
    private final String deviceToken;
    @SerializedName("id")
    private final String remoteId;

    public DeleteRegistrationRequest(String deviceToken, String remoteId) {
        this.deviceToken = deviceToken;
        this.remoteId = remoteId;
    }
}
