/*
 * Wraps a fetched OwnerInfo in an OccupantProfileSyncResult with no error;
 * SyncOccupantProfileWorker uses the shared INSTANCE as the map step right after it fetches the
 * profile.
 */
package com.welravia.mainapp.core.model.workers;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.OccupantProfileSyncResult;
import unnamed.OwnerInfo;

final class OccupantProfileResultMapper extends Lambda<OccupantProfileSyncResult> implements Function1<OwnerInfo, OccupantProfileSyncResult> {
    public static final OccupantProfileResultMapper INSTANCE = new OccupantProfileResultMapper();

    OccupantProfileResultMapper() {
        super(1);
    }

    @Override
    public OccupantProfileSyncResult invoke(OwnerInfo it) {
        return new OccupantProfileSyncResult(it, false, null, 6, null);
    }
}
