/*
 * Turns an occupant list into the non-beta profile. It reads the first Occupant, attaches its
 * occupancy through DataService.findOccupancy in the same Realm, and copies only the contacts not
 * marked deleted. It is built for AppUtilities.ifNotEmpty, because an empty list makes get(0)
 * throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.jvm.functions.Function1;

final class OccupantMapper extends Lambda implements Function1<List<? extends Occupant>, UserProfile> {
    OccupantMapper(DataService dataService, Realm realm) {
        super(1);
        this.dataService = dataService;
        this.realm = realm;
    }

    @Override
    public final UserProfile invoke(List<? extends Occupant> blOccupants) {
        Occupant occupant = blOccupants.get(0);
        Intrinsics.checkNotNull(occupant);

        UserProfile userProfile = new UserProfile(occupant);

        String occupancyId = occupant.getOccupancyId();
        // A null occupancyId skips the lookup and leaves the profile's occupancy null. So does an
        // id with no matching BLOccupancy.
        OccupancyDto occupancy = occupancyId != null
                ? dataService.findOccupancy(occupancyId, this.realm)
                : null;

        userProfile.setOccupancy(occupancy);
        RealmList<OccupantContact> contacts = occupant.getContacts();
        List<ContactDto> contactDtoList = null;

        // A null contact list gives null contacts, while an empty list gives an empty one. For
        // example, contacts A (deleted) and B give just B.
        if(null != contacts) {
            ArrayList<OccupantContact> activeContacts = new ArrayList<>();
            for (OccupantContact contact : contacts) {
                if (!contact.isDeleted()) {
                    activeContacts.add(contact);
                }
            }

            int size = CollectionsKt.collectionSizeOrDefault(activeContacts, 10);
            ArrayList<ContactDto> result = new ArrayList<>(size);
            for (OccupantContact contact : activeContacts) {
                Intrinsics.checkNotNull(contact);
                result.add(new ContactDto(contact));
            }

            contactDtoList = result;
        }

        userProfile.setContacts(contactDtoList);
        return userProfile;
    }

    final DataService dataService;
    final Realm realm;
}
