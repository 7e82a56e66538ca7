/*
 * Predicate for the favourite-lock stream: a result set passes only once isLoaded is true, so
 * async queries that are still loading are dropped.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class LockLoadedFilter extends Lambda<Boolean> implements Function1<RealmResults<CynefenLockRealmEntity>, Boolean> {
    public static final LockLoadedFilter INSTANCE = new LockLoadedFilter();

    @Override
    public final Boolean invoke(RealmResults<CynefenLockRealmEntity> it) {
        return it.isLoaded();
    }

    LockLoadedFilter() {
        super(1);
    }
}
