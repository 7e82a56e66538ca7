// STAND-IN for the Cynefen lock SDK's error for a call made before CynefenSDK.init. Not part of the app.
package com.cynefen.sdk;

public class CynefenSDKInitializationException extends Exception {
    public CynefenSDKInitializationException(String message) {
        super(message);
    }
}
