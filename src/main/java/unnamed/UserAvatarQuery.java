/*
 * Selects users whose avatar is marked created or updated, which are the avatars still to be
 * uploaded by syncUserAvatar. UserPhotoSyncResultHandler clears both marks after an upload.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

final class UserAvatarQuery extends Lambda implements Function1<Realm, RealmQuery<UserEntity>> {
    public static final UserAvatarQuery INSTANCE;

    @Override
    public final RealmQuery<UserEntity> invoke(Realm it) {
        RealmQuery query = it.where(UserEntity.class)
                .equalTo("userAvatar.isCreated", Boolean.TRUE)
                .or()
                .equalTo("userAvatar.isUpdated", Boolean.TRUE);

        return query;
    }

    UserAvatarQuery() {
        super(1);
    }

    static {
        INSTANCE = new UserAvatarQuery();
    }

}
