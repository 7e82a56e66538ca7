/*
 * Settles an occupant photo after sync. A result of true removes a photo marked deleted and clears
 * the updated mark on any other. A false or null result leaves the marks, so UpdatedPhotoQuery
 * selects the photo again.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class PhotoSyncResultHandler extends Lambda implements Function3<OccupantPhoto, Resource<Boolean>, Realm, Unit> {
    public static final PhotoSyncResultHandler INSTANCE;

    public final void onResult(OccupantPhoto photo, Resource<Boolean> resource, Realm realm) {
        Boolean synced = resource.getData();
        if (synced != null && synced) {
            if (photo.isDeleted()) {
                photo.deleteFromRealm();
            } else {
                photo.setUpdated(false);
            }
        }

    }

    @Override
    public Unit invoke(OccupantPhoto photo, Resource<Boolean> resource, Realm realm) {
        onResult(photo, resource, realm);
        return Unit.INSTANCE;
    }

    PhotoSyncResultHandler() {
        super(3);
    }

    static {
        INSTANCE = new PhotoSyncResultHandler();
    }

}
