/*
 * Holds one authorized building exactly as the authorized-properties service sends it: the fields
 * have no setters and are filled only by deserialization. AuthorizedBuilding reads most of them
 * and joins streetAddress and city into one address line. BLUserAuthorizedProperties stores a list
 * of these. setCurrent is the only way to change an instance after it is built.
 */
package com.welravia.mainapp.buildings.model;

import unnamed.SyncableEntity;

/**
 * A building the signed-in user is authorized for, as the authorized-properties service sends it,
 * with the user's occupancy there (the unit) and whether it is the building chosen as current.
 */
public class BLAuthorizedProperty extends SyncableEntity {
    private String loginId;
    private String name;
    private String occupancy;
    /**
     * AuthorizedBuilding joins this with city, leaving out whichever is null: "1 Main St" and
     * "Leeds" give "1 Main St, Leeds", while a null city gives just "1 Main St".
     */
    private String streetAddress;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    /**
     * Coordinates are kept as the strings the service sends; nothing here parses them.
     */
    private String latitude;
    private String longitude;
    private String phone;
    private String imageUrl;
    private String currencyCode;
    private boolean useInternationalPhoneFormat;
    private String timeZoneCode;
    private boolean isCurrent;

    public BLAuthorizedProperty() {
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOccupancy() {
        return this.occupancy;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final boolean getUseInternationalPhoneFormat() {
        return this.useInternationalPhoneFormat;
    }

    public final String getTimeZoneCode() {
        return this.timeZoneCode;
    }

    public final boolean isCurrent() {
        return this.isCurrent;
    }

    /**
     * This flag is the only field that can change locally, so choosing a building means setting it
     * on the chosen property.
     */
    public final void setCurrent(boolean current) {
        this.isCurrent = current;
    }
}
