/*
 * Selects photos marked updated or deleted. These are the two marks PhotoUploadChain acts on; a
 * photo with neither would only yield false.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

final class UpdatedPhotoQuery extends Lambda implements Function1<Realm, RealmQuery<OccupantPhoto>> {
    public static final UpdatedPhotoQuery INSTANCE;

    @Override
    public final RealmQuery<OccupantPhoto> invoke(Realm it) {
        RealmQuery query = it.where(OccupantPhoto.class)
                .equalTo("isUpdated", Boolean.TRUE)
                .or()
                .equalTo("isDeleted", Boolean.TRUE);

        return query;
    }

    UpdatedPhotoQuery() {
        super(1);
    }

    static {
        INSTANCE = new UpdatedPhotoQuery();
    }

}
