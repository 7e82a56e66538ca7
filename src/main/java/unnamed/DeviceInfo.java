package unnamed;

/**
 * What the registration service knows this device by: its push token.
 */
public final class DeviceInfo {
    private final String token;

    public DeviceInfo(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
