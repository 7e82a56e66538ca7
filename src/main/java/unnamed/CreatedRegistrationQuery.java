/*
 * Builds the query that updateRemoteRegistration uses to select registration entities whose
 * isCreated field is true. These are the rows written by replaceWithCreatedRegistration.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

final class CreatedRegistrationQuery extends Lambda implements Function1<Realm, RealmQuery<DeviceRegistrationRealm>> {
    public static final CreatedRegistrationQuery INSTANCE = new CreatedRegistrationQuery();

    CreatedRegistrationQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<DeviceRegistrationRealm> invoke(Realm it) {
        // The field is named by a string, so it must match the stored DeviceRegistrationRealm
        // field name exactly.
        RealmQuery<DeviceRegistrationRealm> query = it.where(DeviceRegistrationRealm.class).equalTo("isCreated", Boolean.TRUE);
        return query;
    }
}
