// STAND-IN for the Cynefen lock SDK's configuration: the client credentials the app was issued and
// two switches (Bluetooth unlock, on-air unlock). Not part of the app.
package com.cynefen.sdk.model;

public final class CynefenConfiguration {
    private final String clientId;
    private final String clientSecret;
    private final boolean bluetoothEnabled;
    private final boolean onairEnabled;

    public CynefenConfiguration(String clientId, String clientSecret, boolean bluetoothEnabled, boolean onairEnabled) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.bluetoothEnabled = bluetoothEnabled;
        this.onairEnabled = onairEnabled;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
