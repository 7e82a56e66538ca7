// STAND-IN for the Cynefen lock SDK's answer to an unlock: a code (SUCCESS or one of the errors
// below) and the access point it concerns, if any. Not part of the app.
package com.cynefen.sdk.model;

public final class CynefenResult {
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_ACCESS_POINT_IN_RANGE = 1;
    public static final int ERROR_NO_VALID_PASS = 2;
    public static final int ERROR_CANCELLED = 3;

    private final int code;
    private final String accessPointId;

    public CynefenResult(int code, String accessPointId) {
        this.code = code;
        this.accessPointId = accessPointId;
    }

    public int getCode() {
        return code;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
