/*
 * Selects occupants marked updated by updateOccupant. OccupantSyncResultHandler clears the mark
 * after a confirmed sync, so unconfirmed rows are selected again next time.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

final class OccupantSyncQuery extends Lambda implements Function1<Realm, RealmQuery<Occupant>> {
    public static final OccupantSyncQuery INSTANCE;

    @Override
    public final RealmQuery<Occupant> invoke(Realm it) {
        RealmQuery query = it.where(Occupant.class)
                .equalTo("isUpdated", Boolean.TRUE);

        return query;
    }

    OccupantSyncQuery() {
        super(1);
    }

    static {
        INSTANCE = new OccupantSyncQuery();
    }

}
