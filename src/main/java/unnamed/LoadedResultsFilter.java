/*
 * Predicate for the announcements stream in AnnouncementRepository that passes only results whose
 * async Realm query has finished loading.
 */
package unnamed;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

final class LoadedResultsFilter extends Lambda<Boolean> implements Function1<RealmResults<AnnouncementEntity>, Boolean> {

    public static final LoadedResultsFilter INSTANCE = new LoadedResultsFilter();

    LoadedResultsFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(RealmResults<AnnouncementEntity> it) {
        return it.isLoaded();
    }
}
