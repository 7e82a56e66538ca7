package unnamed;

/**
 * The profile's push notifications switch: whether this device gets them.
 */
public final class PushNotificationItem implements ListItem {
    private final int id;
    private final boolean isEnabled;

    public PushNotificationItem(int id, boolean isEnabled) {
        this.id = id;
        this.isEnabled = isEnabled;
    }

    public final int getId() {
        return id;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }
}
