/*
 * A Realm-stored copy of one notification subscription, converted both ways with
 * SubscriptionDetail. The constructor copies the id, name, enabled flag and frequency, and
 * toSubscriptionDetail builds a new detail from them. Only the enabled flag and frequency can
 * change after creation.
 */
package unnamed;

import io.realm.RealmObject;

/**
 * A stored notification preference, by the id of its subscription.
 */
public class NotificationPreference extends RealmObject {
    private String localId;
    private String name;
    private boolean isEnabled;
    private String frequency;

    /**
     * Realm needs a public no-argument constructor to create the objects it loads.
     */
    public NotificationPreference() {
    }

    public NotificationPreference(SubscriptionDetail detail) {
        this.localId = detail.getId();
        this.name = detail.getName();
        this.isEnabled = detail.isEnabled();
        this.frequency = detail.getFrequency();
    }

    public final SubscriptionDetail toSubscriptionDetail() {
        return new SubscriptionDetail(localId, name, isEnabled, frequency);
    }

    public final String getLocalId() {
        return localId;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final String getFrequency() {
        return frequency;
    }

    public final void setFrequency(String frequency) {
        this.frequency = frequency;
    }
}
