/*
 * Holds one occupant contact as a syncable record. The ContactDto constructor copies the form's
 * text fields and reduces the chosen contact type to its id. The other fields are changed through
 * the plain setters afterwards.
 */
package unnamed;

/**
 * One of the occupant's emergency contacts outside the beta.
 */
public class OccupantContact extends SyncableEntity {
    private String name;
    private String relationship;
    private String phoneNumber;
    private String email;
    private String note;
    /**
     * Boxed so that a contact without a type keeps null here instead of 0.
     */
    private Integer contactTypeId;
    /**
     * No constructor sets this, so every contact starts out not deleted; only setDeleted changes
     * it.
     */
    private boolean isDeleted;

    /**
     * Leaves every field null and isDeleted false.
     */
    public OccupantContact() {
    }

    /**
     * A contact the user added: it keeps the profile's local id and is sent as new.
     */
    public OccupantContact(ContactDto contact) {
        // The local id comes from the DTO, so the stored record and the profile form's contact
        // refer to the same contact.
        super(null, contact.getLocalId(), false, true, null);
        this.name = contact.getName();
        this.relationship = contact.getRelationship();
        this.phoneNumber = contact.getPhoneNumber();
        this.email = contact.getEmail();
        this.note = contact.getNote();
        // With no contact type chosen, this leaves the id null; otherwise it keeps only the type's
        // id.
        this.contactTypeId = contact.getContactType() != null ? contact.getContactType().getId() : null;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getRelationship() {
        return relationship;
    }

    public final void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getNote() {
        return note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final Integer getContactTypeId() {
        return contactTypeId;
    }

    public final void setContactTypeId(Integer contactTypeId) {
        this.contactTypeId = contactTypeId;
    }

    public final boolean isDeleted() {
        return isDeleted;
    }

    public final void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
