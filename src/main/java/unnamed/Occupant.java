/*
 * A syncable record of one occupant. The identity fields are set only by the user-based
 * constructor, while the contact details, notes, related contacts and photo have setters. The
 * no-argument constructor leaves every field declared here null.
 */
package unnamed;

import io.realm.RealmList;

/**
 * The signed-in user as stored outside the beta: the occupant of a unit, with their phone numbers,
 * email, emergency contacts and photo, sent through the legacy web service.
 */
public class Occupant extends SyncableEntity {
    private String userId;
    private String occupancyId;
    private String firstName;
    private String lastName;
    private String emailAddress;
    private String cellPhone;
    private String homePhone;
    private String workPhone;
    private String notes;
    private RealmList<OccupantContact> contacts;
    private OccupantPhoto photo;

    public Occupant() {
    }

    /** The user as the users service holds them: their id, names and first email. */
    public Occupant(UserDto user) {
        // occupancyId has no setter, so an occupant built from a user keeps it null.
        this.userId = user.getId();
        this.firstName = user.getFirstName();
        this.lastName = user.getLastName();
        // Only the first email is kept, so emails [a, b] store a's address; a null or empty list
        // leaves emailAddress null.
        this.emailAddress = user.getEmails() != null && !user.getEmails().isEmpty() ? user.getEmails().get(0).getEmail() : null;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getOccupancyId() {
        return occupancyId;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getEmailAddress() {
        return emailAddress;
    }

    public final void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public final String getCellPhone() {
        return cellPhone;
    }

    public final void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public final String getHomePhone() {
        return homePhone;
    }

    public final void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public final String getWorkPhone() {
        return workPhone;
    }

    public final void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public final String getNotes() {
        return notes;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final RealmList<OccupantContact> getContacts() {
        return contacts;
    }

    /**
     * The list reference itself is stored, not a copy.
     */
    public final void setContacts(RealmList<OccupantContact> contacts) {
        this.contacts = contacts;
    }

    public final OccupantPhoto getPhoto() {
        return photo;
    }

    public final void setPhoto(OccupantPhoto photo) {
        this.photo = photo;
    }
}
