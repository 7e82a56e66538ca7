/*
 * Holds one contact in an immutable, display-ready form. It can be built from either contact
 * source, the stored RealmBuildingContact or the legacy BLBuildingContactOld, and both map onto
 * one set of fields. A field that a source lacks becomes null, and isPrimary becomes false. Every
 * constructor ends in the full fifteen-argument one, so that constructor is the only place where
 * fields are assigned.
 */
package com.welravia.mainapp.buildings.model;

import java.util.UUID;

import unnamed.DefaultConstructorMarker;
import unnamed.RealmBuildingContact;

/**
 * A contact of the current building as the contacts screen shows it: who it is, how to call, mail
 * or reach them, and where they are.
 */
public final class BuildingContact {
    private final String localId;
    private final String remoteId;
    private final String name;
    private final String title;
    private final String phoneNumber;
    private final String email;
    private final String link;
    private final String address;
    private final boolean isPrimary;
    private final String latitude;
    private final String longitude;
    private final String description;
    private final String imageUrl;
    private final String hours;
    private final Integer sortOrder;

    /**
     * Stores each argument as given. Any of them may be null except isPrimary.
     */
    public BuildingContact(String localId, String remoteId, String name, String title, String phoneNumber, String email,
                           String link, String address, boolean isPrimary, String latitude, String longitude,
                           String description, String imageUrl, String hours, Integer sortOrder) {
        this.localId = localId;
        this.remoteId = remoteId;
        this.name = name;
        this.title = title;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.link = link;
        this.address = address;
        this.isPrimary = isPrimary;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.imageUrl = imageUrl;
        this.hours = hours;
        this.sortOrder = sortOrder;
    }

    /**
     * Kotlin's default-arguments form: bit 1 of the mask gives a fresh localId, any other bit its
     * field's default (null, or false).
     */
    public BuildingContact(String localId, String remoteId, String name, String title, String phoneNumber, String email,
                           String link, String address, boolean isPrimary, String latitude, String longitude,
                           String description, String imageUrl, String hours, Integer sortOrder, int mask,
                           DefaultConstructorMarker marker) {
        // Each argument's bit selects its default instead of the value passed. For example, mask 6
        // (bits 2 and 4) keeps the given localId but nulls remoteId and name. isPrimary is kept
        // only when its bit 256 is clear.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId, (mask & 2) != 0 ? null : remoteId,
                (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : phoneNumber,
                (mask & 32) != 0 ? null : email, (mask & 64) != 0 ? null : link, (mask & 128) != 0 ? null : address,
                (mask & 256) == 0 && isPrimary, (mask & 512) != 0 ? null : latitude, (mask & 1024) != 0 ? null : longitude,
                (mask & 2048) != 0 ? null : description, (mask & 4096) != 0 ? null : imageUrl,
                (mask & 8192) != 0 ? null : hours, (mask & 16384) != 0 ? null : sortOrder);
    }

    /**
     * 32767 sets all fifteen bits from 1 to 16384. The result is an empty contact with a freshly
     * generated localId and every other field null or false.
     */
    public BuildingContact() {
        this(null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, 32767, null);
    }

    /**
     * The stored form has no email, description, image or hours, so these are null. isPrimary is
     * false, and localId, remoteId, coordinates, link and sortOrder are copied.
     */
    public BuildingContact(RealmBuildingContact contact) {
        this(contact.getLocalId(), contact.getRemoteId(), contact.getName(), contact.getTitle(), contact.getPhoneNumber(),
                null, contact.getLink(), contact.getAddress(), false, contact.getLatitude(), contact.getLongitude(), null,
                null, null, contact.getSortOrder());
    }

    /**
     * The legacy form gives only identity, name, title, phone, address and sort order. Link,
     * coordinates and the other fields stay null.
     */
    public BuildingContact(BLBuildingContactOld contact) {
        this(contact.getLocalId(), contact.getRemoteId(), contact.getName(), contact.getTitle(), contact.getPhoneNumber(),
                null, null, contact.getAddress(), false, null, null, null, null, null, contact.getSortOrder());
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }
}
