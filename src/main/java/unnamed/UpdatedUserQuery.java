package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

final class UpdatedUserQuery extends qq4 implements Function1<Realm, RealmQuery<UserEntity>> {
    public static final UpdatedUserQuery INSTANCE;

    @Override
    public final RealmQuery<UserEntity> invoke(Realm it) {
        RealmQuery query = it.where(UserEntity.class)
                .l("isUpdated", Boolean.TRUE)
                .c()
                .D("userAvatar")
                .J()
                .l("userAvatar.isUpdated", Boolean.FALSE)
                .b()
                .l("userAvatar.isDeleted", Boolean.FALSE)
                .j();
        return query;
    }

    UpdatedUserQuery() {
        super(1);
    }

    static {
        INSTANCE = new UpdatedUserQuery();
    }

}
