// Stand-in for com.google.firebase.remoteconfig.RemoteConfigKt (Firebase Remote Config's Kotlin
// extensions, not served from the registry): Firebase.remoteConfig gives the one in-memory instance.
package com.google.firebase.remoteconfig;

import com.google.firebase.Firebase;

public final class RemoteConfigKt {
    private RemoteConfigKt() {
    }

    public static FirebaseRemoteConfig getRemoteConfig(Firebase firebase) {
        return FirebaseRemoteConfig.getInstance();
    }
}
