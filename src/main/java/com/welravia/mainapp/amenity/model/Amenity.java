package com.welravia.mainapp.amenity.model;

import io.realm.RealmList;

import unnamed.SyncableEntity;

/**
 * An amenity of the current building that residents reserve, as the amenity service sends it and
 * Realm stores it: its waiver, its start times ("HH:mm:ss") and durations (minutes) and its price.
 */
public class Amenity extends SyncableEntity {
    private String name;
    private String description;
    private String imageUrl;
    private String instructions;
    private String waiver;
    private RealmList<String> startTimes;
    private RealmList<Integer> durations;
    private Double price;

    public Amenity() {
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getInstructions() {
        return this.instructions;
    }

    public final String getWaiver() {
        return this.waiver;
    }

    public final RealmList<String> getStartTimes() {
        return this.startTimes;
    }

    public final RealmList<Integer> getDurations() {
        return this.durations;
    }

    public final Double getPrice() {
        return this.price;
    }
}
