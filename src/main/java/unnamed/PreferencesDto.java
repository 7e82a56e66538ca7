package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's notification preferences as the legacy web service sends and takes them.
 */
public final class PreferencesDto {
    @SerializedName("preferences")
    private final List<SubscriptionDetail> preferences;

    public PreferencesDto(List<SubscriptionDetail> preferences) {
        this.preferences = preferences;
    }

    public final List<SubscriptionDetail> getPreferences() {
        return preferences;
    }
}
