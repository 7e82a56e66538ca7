package unnamed;

/**
 * This device's push registration as the app hands it around: the device it is for (the push
 * token, which the registration service knows the device by) and whether push notifications are
 * on. Made from either stored record or from the server's answer.
 */
public final class DeviceRegistration {
    private final String deviceId;
    private final Boolean enabled;

    public DeviceRegistration(String deviceId, Boolean enabled) {
        this.deviceId = deviceId;
        this.enabled = enabled;
    }

    public DeviceRegistration(DeviceRegistrationRealm registration) {
        this(registration.getDeviceId(), registration.getEnabled());
    }

    public DeviceRegistration(RealmDeviceRegistration registration) {
        this(registration.getDeviceId(), registration.getNotificationsEnabled());
    }

    public DeviceRegistration(DeviceRegistrationResponse response) {
        this(response.getDeviceId(), response.isEnabled());
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Whether push notifications are sent to this device: the legacy record's notificationsEnabled.
     */
    public final Boolean isSent() {
        return this.enabled;
    }
}
