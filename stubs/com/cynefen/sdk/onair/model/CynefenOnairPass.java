// STAND-IN for the Cynefen lock SDK's pass: the credential that opens one access point. Not part of the app.
package com.cynefen.sdk.onair.model;

public final class CynefenOnairPass {
    private final String accessPointId;
    private final String credentialValue;

    public CynefenOnairPass(String accessPointId, String credentialValue) {
        this.accessPointId = accessPointId;
        this.credentialValue = credentialValue;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getCredentialValue() {
        return credentialValue;
    }
}
