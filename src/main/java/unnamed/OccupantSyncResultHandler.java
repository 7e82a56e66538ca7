/*
 * Applies the result of syncing one occupant. Only a result of true clears the occupant's updated
 * mark and settles its contacts: contacts marked deleted are removed from Realm, and the rest lose
 * their created and updated marks. A false or null result leaves every mark as it was.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class OccupantSyncResultHandler extends Lambda implements Function3<Occupant, Resource<Boolean>, Realm, Unit> {
    public static final OccupantSyncResultHandler INSTANCE;

    public final void onResult(Occupant occupant, Resource<Boolean> resource, Realm realm) {
        Boolean synced = resource.getData();
        if (synced != null && synced) {
            occupant.setUpdated(false);
            RealmList<OccupantContact> contacts = occupant.getContacts();
            if (contacts != null && !contacts.isEmpty()) {
                // Walks from the end because deleting by index shifts later items. For example,
                // with A, B (deleted) and C: C is cleared at 2, B is removed at 1, and A at 0 is
                // still at its index.
                for (int index = contacts.size() - 1; -1 < index; --index) {
                    OccupantContact contact = contacts.get(index);
                    if (contact != null) {
                        if (contact.isDeleted()) {
                            contacts.deleteFromRealm(index);
                        } else {
                            contact.setUpdated(false);
                            contact.setCreated(false);
                        }
                    }
                }
            }
        }

    }

    @Override
    public Unit invoke(Occupant occupant, Resource<Boolean> resource, Realm realm) {
        onResult(occupant, resource, realm);
        return Unit.INSTANCE;
    }

    OccupantSyncResultHandler() {
        super(3);
    }

    static {
        INSTANCE = new OccupantSyncResultHandler();
    }

}
