/*
 * Turns one loaded contact query result into a single-item stream holding the whole list of
 * BuildingContact objects. Each Realm row is mapped through ToBuildingContact and the items are
 * gathered with toList. The resulting Single is turned back into a Flowable for flatMap in
 * getBuildingContacts.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BuildingContact;

import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

final class ContactsMapper extends Lambda<Publisher<? extends List<? extends BuildingContact>>>
        implements Function1<RealmResults<RealmBuildingContact>, Publisher<? extends List<? extends BuildingContact>>> {
    public static final ContactsMapper INSTANCE = new ContactsMapper();

    @Override
    public final Publisher<? extends List<BuildingContact>> invoke(RealmResults<RealmBuildingContact> results) {
        Intrinsics.checkNotNullParameter(results, "it");

        // An empty result still yields one emission, an empty list, since toList emits when the
        // source completes.
        Flowable workflow = Flowable.fromIterable(results);
        Function1 mapper = ToBuildingContact.INSTANCE;

        Flowable result = workflow
                .map(contact -> toContact(mapper, contact)).toList().toFlowable();
        return result;
    }

    ContactsMapper() {
        super(1);
    }

    private static final BuildingContact toContact(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (BuildingContact) mapper.invoke(value);
    }
}
