package unnamed;

import io.realm.RealmObject;

/**
 * The stored push registration of this device (beta): the server's id for it, the device, whether
 * push is on, and what is still to be sent (isCreated: to be registered; isUpdated: a change to
 * send).
 */
public class DeviceRegistrationRealm extends RealmObject {
    private String remoteId;
    private String deviceId;
    private Boolean enabled;
    private boolean isCreated;
    private boolean isUpdated;

    public DeviceRegistrationRealm() {
    }

    public DeviceRegistrationRealm(DeviceRegistration registration) {
        this.deviceId = registration.getDeviceId();
        this.enabled = registration.isEnabled();
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public final void setCreated(boolean created) {
        this.isCreated = created;
    }

    public final void setUpdated(boolean updated) {
        this.isUpdated = updated;
    }
}
