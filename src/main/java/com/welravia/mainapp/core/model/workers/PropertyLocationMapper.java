package com.welravia.mainapp.core.model.workers;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PropertyLocation;
import unnamed.PropertyLocationSyncResult;

/**
 * Wraps a fetched location in a sync result with no error. The worker maps fetch failures itself.
 */
final class PropertyLocationMapper extends Lambda<PropertyLocationSyncResult> implements Function1<PropertyLocation, PropertyLocationSyncResult> {
    public static final PropertyLocationMapper INSTANCE = new PropertyLocationMapper();

    PropertyLocationMapper() {
        super(1);
    }

    @Override
    public final PropertyLocationSyncResult invoke(PropertyLocation it) {
        return new PropertyLocationSyncResult(it, false, null, 6, null);
    }
}
