package com.welravia.mainapp.profile.model;

/**
 * How often a notification is delivered, by the name the services use.
 */
public enum NotificationDeliveryFrequency {
    AS_OCCURS("AsOccurs"),
    DAILY("Daily");

    private final String value;

    NotificationDeliveryFrequency(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * As it occurs unless the value names daily delivery.
     */
    public static NotificationDeliveryFrequency fromValue(String value) {
        return DAILY.value.equals(value) ? DAILY : AS_OCCURS;
    }
}
