/*
 * Selects users marked updated for syncUser, narrowed by the group on avatar state. The group
 * excludes any user whose avatar is still marked updated. UserPhotoSyncResultHandler clears that
 * mark after an upload and marks the user updated, which then admits the user here.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

final class UpdatedUserQuery extends Lambda implements Function1<Realm, RealmQuery<UserEntity>> {
    public static final UpdatedUserQuery INSTANCE;

    @Override
    public final RealmQuery<UserEntity> invoke(Realm it) {
        RealmQuery query = it.where(UserEntity.class)
                .equalTo("isUpdated", Boolean.TRUE)
                .beginGroup()
                .isNull("userAvatar")
                .or()
                .equalTo("userAvatar.isUpdated", Boolean.FALSE)
                .and()
                .equalTo("userAvatar.isDeleted", Boolean.FALSE)
                .endGroup();
        return query;
    }

    UpdatedUserQuery() {
        super(1);
    }

    static {
        INSTANCE = new UpdatedUserQuery();
    }

}
