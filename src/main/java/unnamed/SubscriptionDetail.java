package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One notification the user can subscribe to, as the services send and take it: whether it is on
 * and how often it is delivered ("AsOccurs" or "Daily").
 */
public final class SubscriptionDetail {
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("isEnabled")
    private final boolean isEnabled;
    @SerializedName("frequency")
    private final String frequency;

    public SubscriptionDetail(String id, String name, boolean isEnabled, String frequency) {
        this.id = id;
        this.name = name;
        this.isEnabled = isEnabled;
        this.frequency = frequency;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final String getFrequency() {
        return frequency;
    }
}
