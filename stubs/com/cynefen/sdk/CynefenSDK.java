// STAND-IN for the Cynefen lock SDK's entry point (com.cynefen.sdk.CynefenSDK), a binary SDK that
// is not served here and talks to real locks. It holds the configuration the app initialises it
// with; CynefenSDKAccess refuses to work before that. Not part of the app.
package com.cynefen.sdk;

import android.content.Context;

import com.cynefen.sdk.model.CynefenConfiguration;

public final class CynefenSDK {
    private static final CynefenSDK INSTANCE = new CynefenSDK();

    private volatile CynefenConfiguration configuration;

    private CynefenSDK() {
    }

    public static CynefenSDK getInstance() {
        return INSTANCE;
    }

    public CynefenConfiguration getCynefenConfiguration() {
        return configuration;
    }

    public void init(Context context, CynefenConfiguration configuration) {
        this.configuration = configuration;
    }
}
