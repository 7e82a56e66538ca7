/*
 * Filter predicate for queryRegistrations. It lets a result set through only once Realm reports
 * the async query as loaded, so the empty placeholder results from findAllAsync do not become
 * not-found errors.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class IsRealmLoaded extends Lambda implements Function1<RealmResults<DeviceRegistrationRealm>, Boolean> {
    public static final IsRealmLoaded INSTANCE = new IsRealmLoaded();

    IsRealmLoaded() {
        super(1);
    }

    @Override
    public final Boolean invoke(RealmResults<DeviceRegistrationRealm> it) {
        return Boolean.valueOf(it.isLoaded());
    }
}
