/*
 * Describes this device's push registration as Realm stores it and Gson maps it, with flags for
 * what still has to be sent. One constructor builds a new registration from a DeviceRegistration
 * and marks it as created; the other takes each field directly. The remaining accessors let a sync
 * read the device details and fill them in.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The stored push registration of this device (legacy): what the registration service holds for it
 * (its id there, the device, the user, whether push is on) and what is still to be sent (isCreated:
 * to be registered; isUpdated: a change to send).
 */
public class RealmDeviceRegistration extends RealmObject {
    /**
     * The local key, kept apart from registrationId, which holds the server's id.
     */
    private String localId;
    /**
     * Gson reads and writes this field as the JSON "id", so the server's id never lands in
     * localId.
     */
    @SerializedName("id")
    private String registrationId;
    /**
     * Set by the DeviceRegistration constructor so the registration is sent as new; setCreated
     * changes it afterwards.
     */
    private boolean isCreated;
    private boolean isUpdated;
    private String deviceName;
    private String osVersion;
    private String deviceType;
    private String platform;
    private String deviceId;
    private String deviceToken;
    private String appVersion;
    private String userId;
    /**
     * Boxed and may be null, for example when the mask constructor is given none. Callers of
     * getNotificationsEnabled must therefore handle null as well as true and false.
     */
    private Boolean notificationsEnabled;
    private Integer applicationId;

    /**
     * Public no-argument constructor that Realm needs and that Gson uses when it reads a response.
     */
    public RealmDeviceRegistration() {
    }

    /**
     * A new registration of the device for the application and user, still to be registered.
     */
    public RealmDeviceRegistration(DeviceRegistration registration, Integer applicationId, String userId) {
        // This constructor fills only the device, push state, application and user fields; the
        // other device details stay null until the setters fill them.
        this.deviceId = registration.getDeviceId();
        this.deviceToken = registration.getDeviceId();
        this.notificationsEnabled = registration.isEnabled();
        this.applicationId = applicationId;
        this.userId = userId;
        this.isCreated = true;
    }

    /**
     * Kotlin's constructor with defaults. Every default is empty (null or false), so the values
     * are taken as they are given.
     */
    public RealmDeviceRegistration(String localId, String registrationId, boolean isCreated, boolean isUpdated, String deviceName, String osVersion, String deviceType, String platform, String deviceId, String deviceToken, String appVersion, String userId, Boolean notificationsEnabled, int mask, DefaultConstructorMarker marker) {
        this.localId = localId;
        this.registrationId = registrationId;
        this.isCreated = isCreated;
        this.isUpdated = isUpdated;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.deviceType = deviceType;
        this.platform = platform;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.appVersion = appVersion;
        this.userId = userId;
        this.notificationsEnabled = notificationsEnabled;
    }

    /**
     * The server's id. It is null on a registration made by the DeviceRegistration constructor.
     */
    public final String getRegistrationId() {
        return this.registrationId;
    }

    public final void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public final void setCreated(boolean created) {
        this.isCreated = created;
    }

    public final void setUpdated(boolean updated) {
        this.isUpdated = updated;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final Boolean getNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    public final void setNotificationsEnabled(Boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }
}
