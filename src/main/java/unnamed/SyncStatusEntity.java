package unnamed;

import io.realm.RealmObject;

/**
 * The stored status of the announcements' last sync: whether it failed.
 */
public class SyncStatusEntity extends RealmObject {
    private boolean syncFailed;

    public SyncStatusEntity() {
    }

    public SyncStatusEntity(boolean syncFailed) {
        this.syncFailed = syncFailed;
    }

    public final boolean getSyncFailed() {
        return this.syncFailed;
    }
}
