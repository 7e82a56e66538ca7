/*
 * Turns the status rows into the sync-failed flag. The first row's value is used, and an empty
 * table reads as false.
 */
package unnamed;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

final class SyncFailedMapper extends Lambda<Boolean> implements Function1<RealmResults<SyncStatusEntity>, Boolean> {
    public static final SyncFailedMapper INSTANCE = new SyncFailedMapper();

    SyncFailedMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(final RealmResults<SyncStatusEntity> status) {
        final SyncStatusEntity syncStatus = CollectionsKt.firstOrNull(status);
        return syncStatus != null ? syncStatus.getSyncFailed() : false;
    }
}
