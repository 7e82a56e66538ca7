/*
 * Selects registration entities whose isUpdated flag is true and whose isCreated flag is false,
 * the rows flagged by markRegistrationUpdated and markEnabledUpdated. deleteRemoteRegistration
 * runs its remote call on these rows, and ClearUpdatedFlag resets the flag afterwards.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

final class UpdatedUncreatedQuery extends Lambda implements Function1<Realm, RealmQuery<DeviceRegistrationRealm>> {
    public static final UpdatedUncreatedQuery INSTANCE = new UpdatedUncreatedQuery();

    UpdatedUncreatedQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<DeviceRegistrationRealm> invoke(Realm it) {
        RealmQuery<DeviceRegistrationRealm> query = it.where(DeviceRegistrationRealm.class).equalTo("isUpdated", Boolean.TRUE).equalTo("isCreated", Boolean.FALSE);
        return query;
    }
}
