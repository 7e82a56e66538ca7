// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not served
// from the registry). It keeps defaults, fetched and active values in memory; a fetch takes the values
// held by setRemoteValues, which plays the Remote Config back end on this machine.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> remoteValues = new HashMap<>();
    private final Map<String, Object> defaults = new HashMap<>();
    private Map<String, Object> active = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Sets the values the back end serves to the next fetch. */
    public synchronized void setRemoteValues(Map<String, ?> values) {
        remoteValues.clear();
        remoteValues.putAll(values);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Fetches the back end's values and activates them; true when that changed the active values. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, Object> fetched = new HashMap<>(remoteValues);
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public synchronized boolean getBoolean(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
