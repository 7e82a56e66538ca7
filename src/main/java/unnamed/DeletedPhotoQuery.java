/*
 * Selects every UserAvatar marked deleted. syncDeletedPhotos sends each one's remote id for
 * deletion and passes the result to PhotoDeleteAction.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

final class DeletedPhotoQuery extends Lambda implements Function1<Realm, RealmQuery<UserAvatar>> {
    public static final DeletedPhotoQuery INSTANCE;

    @Override
    public final RealmQuery<UserAvatar> invoke(Realm it) {
        RealmQuery query = it.where(UserAvatar.class)
                .equalTo("isDeleted", Boolean.TRUE);

        return query;
    }

    DeletedPhotoQuery() {
        super(1);
    }

    static {
        INSTANCE = new DeletedPhotoQuery();
    }

}
