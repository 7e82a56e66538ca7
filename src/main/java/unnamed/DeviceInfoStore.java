package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps this device's info for the registration service: the push token Firebase last gave it.
 */
public final class DeviceInfoStore {
    private final SharedPreferences preferences;

    public DeviceInfoStore(Context context) {
        this.preferences = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
    }

    /**
     * Null until the device has a token.
     */
    public final DeviceInfo getDeviceInfo() {
        String token = this.preferences.getString("token", null);
        return token != null ? new DeviceInfo(token) : null;
    }

    public final void setToken(String token) {
        this.preferences.edit().putString("token", token).apply();
    }
}
