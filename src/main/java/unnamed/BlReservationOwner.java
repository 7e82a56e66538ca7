/*
 * Stored in Realm and linked from a reservation as its owner. It adds to SyncableEntity a name,
 * address and details, the unit's attendees and tags, and a local-only flag that callers set.
 */
package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The person who holds a reservation, with the attendees and tags of their unit.
 */
public class BlReservationOwner extends SyncableEntity {
    private String name;
    /**
     * Address and details are typed only as RealmObject, so a caller must cast them to read their
     * fields.
     */
    private RealmObject address;
    private RealmObject details;
    private RealmList<BlReservationAttendee> attendees;
    private RealmList<BlReservationTag> tags;
    private boolean localOnly;

    public BlReservationOwner() {
    }

    public final RealmObject getAddress() {
        return this.address;
    }

    public final RealmObject getDetails() {
        return this.details;
    }

    public final RealmList<BlReservationAttendee> getAttendees() {
        return this.attendees;
    }

    public final RealmList<BlReservationTag> getTags() {
        return this.tags;
    }

    public final void setLocalOnly(boolean localOnly) {
        this.localOnly = localOnly;
    }
}
