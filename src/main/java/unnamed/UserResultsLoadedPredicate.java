/*
 * Lets UserEntity results through only once Realm has finished loading them, so
 * observeUserAndOccupancy pairs loaded tables only.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class UserResultsLoadedPredicate extends Lambda implements Function1<RealmResults<UserEntity>, Boolean> {
    public static final UserResultsLoadedPredicate INSTANCE;

    @Override
    public final Boolean invoke(RealmResults<UserEntity> it) {
        return it.isLoaded();
    }

    UserResultsLoadedPredicate() {
        super(1);
    }

    static {
        INSTANCE = new UserResultsLoadedPredicate();
    }

}
