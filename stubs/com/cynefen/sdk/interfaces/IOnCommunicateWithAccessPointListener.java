// STAND-IN for the Cynefen lock SDK's callback with the result of talking to an access point. Not part of the app.
package com.cynefen.sdk.interfaces;

import com.cynefen.sdk.model.CynefenResult;

public interface IOnCommunicateWithAccessPointListener {
    void onResult(CynefenResult result);
}
