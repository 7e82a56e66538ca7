/*
 * Predicate for the sync-status stream that drops emissions whose async Realm query has not
 * finished loading.
 */
package unnamed;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

final class StatusLoadedFilter extends Lambda<Boolean> implements Function1<RealmResults<SyncStatusEntity>, Boolean> {

    public static final StatusLoadedFilter INSTANCE = new StatusLoadedFilter();

    StatusLoadedFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(final RealmResults<SyncStatusEntity> it) {
        return it.isLoaded();
    }
}
