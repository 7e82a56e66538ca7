/*
 * Loads one contact by id for the Realm branch of getBuildingContact. invoke opens the default
 * Realm on the calling thread and asks the repository for the row whose localId matches. It then
 * closes the Realm and returns that contact, or the value passed in when none exists.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BuildingContact;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

final class ContactLookup extends Lambda<BuildingContact> implements Function1<BuildingContact, BuildingContact> {
    final BuildingContactRepository repository;
    final String contactId;

    @Override
    public final BuildingContact invoke(BuildingContact it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Realm realm = Realm.getDefaultInstance();
        BuildingContactRepository owner = repository;
        String id = contactId;
        Intrinsics.checkNotNull(realm);
        BuildingContact contact = BuildingContactRepository.findContactForRealm(owner, id, realm);
        realm.close();
        return contact != null ? contact : it;
    }

    ContactLookup(BuildingContactRepository repository, String contactId) {
        super(1);
        this.repository = repository;
        this.contactId = contactId;
    }
}
