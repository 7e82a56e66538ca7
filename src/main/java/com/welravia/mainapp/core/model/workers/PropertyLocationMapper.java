/*
 * Wraps the property location fetched from the contact store into a PropertyLocationSyncResult.
 * SyncPropertyLocationWorker then hands that result to its saver, which writes it to Realm; the
 * location object itself is passed through unchanged.
 */
package com.welravia.mainapp.core.model.workers;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PropertyLocationSyncResult;
import unnamed.RealmPropertyLocation;

final class PropertyLocationMapper extends Lambda<PropertyLocationSyncResult> implements Function1<RealmPropertyLocation, PropertyLocationSyncResult> {
    public static final PropertyLocationMapper INSTANCE = new PropertyLocationMapper();

    PropertyLocationMapper() {
        super(1);
    }

    @Override
    public final PropertyLocationSyncResult invoke(RealmPropertyLocation it) {
        return new PropertyLocationSyncResult(it, false, null, 6, null);
    }
}
