/*
 * Function that observeBuildingContacts hands to getLiveEntities. Given a Realm, it returns the
 * repository's contact list stream for that Realm, sorted and limited to loaded results, through
 * the static observeContactsForRealm accessor.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BuildingContact;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;

final class LiveContactsQuery extends Lambda<Flowable<List<? extends BuildingContact>>>
        implements Function1<Realm, Flowable<List<? extends BuildingContact>>> {
    final BuildingContactRepository repository;

    @Override
    public final Flowable<List<? extends BuildingContact>> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return BuildingContactRepository.observeContactsForRealm(repository, it);
    }

    LiveContactsQuery(BuildingContactRepository repository) {
        super(1);
        this.repository = repository;
    }
}
