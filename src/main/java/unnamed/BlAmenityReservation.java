package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A reservation of an amenity as the reservations service sends it and Realm stores it: the
 * amenity, its start ("yyyy-MM-dd'T'HH:mm:ss", the building's time), duration in minutes,
 * description and status, with the person who holds it, its attendees, its charges and its attachments.
 */
public class BlAmenityReservation extends SyncableEntity {
    private String amenityId;
    private String amenityName;
    private String startDate;
    private Integer duration;
    private String description;
    private String status;
    private BlReservationOwner owner;
    private RealmList<BlReservationAttendee> attendees;
    private RealmList<BlReservationCharge> charges;
    private RealmObject recurrence;
    private RealmList<BlReservationAttachment> attachments;

    public BlAmenityReservation() {
    }

    public final String getAmenityId() {
        return this.amenityId;
    }

    public final String getAmenityName() {
        return this.amenityName;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStatus() {
        return this.status;
    }

    public final BlReservationOwner getOwner() {
        return this.owner;
    }

    public final void setOwner(BlReservationOwner owner) {
        this.owner = owner;
    }

    public final RealmList<BlReservationAttendee> getAttendees() {
        return this.attendees;
    }

    public final RealmList<BlReservationCharge> getCharges() {
        return this.charges;
    }

    public final RealmObject getRecurrence() {
        return this.recurrence;
    }

    public final RealmList<BlReservationAttachment> getAttachments() {
        return this.attachments;
    }
}
