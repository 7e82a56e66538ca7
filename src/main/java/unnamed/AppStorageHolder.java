/*
 * Wraps SharedPreferences files that are reached through the application context held by
 * AppContextHolder, so setAppContext must run before any accessor is used. Each accessor returns a
 * new lightweight wrapper, and each read or write looks up its preferences file again, so no state
 * is kept in memory here. Writes use apply, which updates the in-memory preferences at once and
 * writes to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's small stored settings, each group in its own shared preferences: general preferences,
 * the providers' and offers' filter switches, the bulletin board's category filter, the ids of
 * the cached user and site, and the signed-in user's access token.
 */
public final class AppStorageHolder {
    public static final AppStorageHolder INSTANCE = new AppStorageHolder();
    public static final FilterStorage filterStorage = new FilterStorage();

    private AppStorageHolder() {
    }

    /**
     * All files are private to the app. A given name always maps to the same file.
     */
    private static SharedPreferences preferences(String name) {
        return AppContextHolder.INSTANCE.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final Preferences getPreferences() {
        return new Preferences();
    }

    public final FilterSwitch getProvidersPreferences() {
        // The providers switch and the offers switch use separate files but the same key, so each
        // keeps its own value.
        return new FilterSwitch("providers_preferences");
    }

    public final FilterSwitch getOffersPreferences() {
        return new FilterSwitch("offers_preferences");
    }

    public static final IdStorage userStorage() {
        return new IdStorage("user_id");
    }

    /**
     * The user id and the site id share the "cache" file and differ only by their key.
     */
    public static final IdStorage siteStorage() {
        return new IdStorage("site_id");
    }

    public static final TokenStorage tokenStorage() {
        return new TokenStorage();
    }

    public static final class Preferences {
        public final void setReviewPromptEnabled(boolean enabled) {
            preferences("preferences").edit().putBoolean("review_prompt_enabled", enabled).apply();
        }

        /**
         * True until the prompt is turned off.
         */
        public final boolean isReviewPromptEnabled() {
            // Defaults to true, so the prompt is shown until setReviewPromptEnabled(false) is
            // stored.
            return preferences("preferences").getBoolean("review_prompt_enabled", true);
        }

        /**
         * The user's answer to the notification permission: whether this device gets push
         * notifications.
         */
        public final void setPushNotificationsEnabled(boolean enabled) {
            preferences("preferences").edit().putBoolean("push_notifications_enabled", enabled).apply();
        }

        public final boolean isPushNotificationsEnabled() {
            // Defaults to false until the user's answer has been stored.
            return preferences("preferences").getBoolean("push_notifications_enabled", false);
        }
    }

    public static final class FilterSwitch {
        private final String name;

        FilterSwitch(String name) {
            this.name = name;
        }

        public final boolean isFilterEnabled() {
            // Defaults to false, so the filter is off until it is switched on.
            return preferences(this.name).getBoolean("filter_enabled", false);
        }

        public final void setFilterEnabled(boolean enabled) {
            preferences(this.name).edit().putBoolean("filter_enabled", enabled).apply();
        }
    }

    public static final class FilterStorage {
        public final FilterPreferences getFilterPreferences() {
            return new FilterPreferences();
        }
    }

    public static final class FilterPreferences {
        public final Set<String> getSelectedLocalIds() {
            // The stored set is copied so that callers can change the result without touching the
            // stored set. With nothing stored, the result is an empty set.
            return new HashSet<>(preferences("filter_preferences").getStringSet("selected_local_ids", new HashSet<>()));
        }

        public final void saveSelectedLocalIds(Set<String> selectedLocalIds) {
            preferences("filter_preferences").edit().putStringSet("selected_local_ids", selectedLocalIds).apply();
        }

        public final void delete() {
            // Clears the whole filter_preferences file, not only the selected ids.
            preferences("filter_preferences").edit().clear().apply();
        }
    }

    public static final class IdStorage {
        private final String key;

        IdStorage(String key) {
            this.key = key;
        }

        public final void store(String id) {
            preferences("cache").edit().putString(this.key, id).apply();
        }

        /**
         * Null until an id is stored.
         */
        public final String get() {
            // Returns null until store has run for this key.
            return preferences("cache").getString(this.key, null);
        }
    }

    /**
     * The access token of the signed-in user and when it expires.
     */
    public static final class TokenStorage {
        /**
         * The expiry is stored as epoch milliseconds, for example 1000 for one second past the
         * epoch. A token with no expiry time stores 0.
         */
        public final void store(AuthToken token) {
            preferences("token").edit()
                    .putString("access_token", token.getAccessToken())
                    .putLong("expires_at", token.getExpiresAt() != null ? token.getExpiresAt().getTime() : 0L)
                    .apply();
        }
    }
}
