/*
 * Copies every field of the BlAmenityReservation once, in the constructor, and never changes them
 * after that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored reservation as the screens show it, read from its Realm row: the amenity, the start
 * ("yyyy-MM-dd'T'HH:mm:ss"), the duration in minutes, the description, the status and the attachments.
 */
public final class AmenityReservation {
    private final String localId;
    private final String remoteId;
    private final String amenityId;
    private final String amenityName;
    private final String startDate;
    /**
     * Boxed, so a row with no duration gives null here, not zero.
     */
    private final Integer duration;
    private final String description;
    private final String status;
    private final List<BlReservationAttachment> attachments;

    public AmenityReservation(BlAmenityReservation reservation) {
        this.localId = reservation.getLocalId();
        this.remoteId = reservation.getRemoteId();
        this.amenityId = reservation.getAmenityId();
        this.amenityName = reservation.getAmenityName();
        this.startDate = reservation.getStartDate();
        this.duration = reservation.getDuration();
        this.description = reservation.getDescription();
        this.status = reservation.getStatus();
        // A null list becomes an empty one, so getAttachments never returns null. Otherwise the
        // entries are copied into a new list, and a later change to the source list does not show
        // here.
        this.attachments = reservation.getAttachments() != null ? new ArrayList<>(reservation.getAttachments()) : new ArrayList<>();
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getRemoteId() {
        return this.remoteId;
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

    public final List<BlReservationAttachment> getAttachments() {
        return this.attachments;
    }

    /**
     * Compared from the constant's side, so a null status gives false rather than throwing. Only a
     * status equal to CANCELED's text counts as canceled.
     */
    public final boolean isCanceled() {
        return ReservationStatus.CANCELED.getText().equals(this.status);
    }
}
