/*
 * Wraps the amenity list fetched in SyncAmenitiesV2Worker.performSync in an AmenitiesSyncResult.
 * It holds no state, so its single INSTANCE is shared by every call.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AmenitiesSyncResult;
import com.welravia.mainapp.amenity.model.Amenity;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class ListToSyncResult extends Lambda<AmenitiesSyncResult> implements Function1<List<? extends Amenity>, AmenitiesSyncResult> {
    public static final ListToSyncResult INSTANCE = new ListToSyncResult();

    ListToSyncResult() {
        super(1);
    }

    @Override
    public final AmenitiesSyncResult invoke(List<? extends Amenity> items) {
        Intrinsics.checkNotNullParameter(items, "it");
        return new AmenitiesSyncResult(items, false, null, 6, null);
    }
}
