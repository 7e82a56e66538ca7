/*
 * Holds one of the user's contact entries as a stored, syncable row. It is built either from a
 * server DTO, as an already-synced row, or from a profile ContactDto, as a row marked created for
 * sending to the server.
 */
package unnamed;

/**
 * One of the user's phone numbers in the beta: its label (name), number and kind (contactTypeId).
 */
public class UserContact extends SyncableEntity {
    private String userId;
    private String name;
    private String number;
    private String email;
    private String note;
    private Integer contactTypeId;
    private boolean isPrimary;
    /**
     * Only setDeleted changes this flag; both constructors leave it false.
     */
    private boolean isDeleted;

    public UserContact() {
    }

    public UserContact(UserContactDto contact) {
        // The server's id becomes the remote id, and a fresh random UUID becomes the local id;
        // both sync flags are false, so the row starts out in step with the server.
        super(contact.getId(), java.util.UUID.randomUUID().toString(), false, false, null);
        this.userId = contact.getUserId();
        this.name = contact.getName();
        this.number = contact.getNumber();
        this.email = contact.getEmail();
        this.note = contact.getNote();
        this.contactTypeId = contact.getContactTypeId();
        // email and note are copied as well, while countryCode and the DTO's dates are not kept.
        this.isPrimary = contact.isPrimary();
    }

    /**
     * A number the user added: it keeps the profile's local id and is sent as new.
     */
    public UserContact(ContactDto contact, String userId) {
        super(null, contact.getLocalId(), false, true, null);
        this.userId = userId;
        this.name = contact.getName();
        this.number = contact.getPhoneNumber();
        this.email = contact.getEmail();
        this.note = contact.getNote();
        // A contact with no type gets a null contactTypeId; isPrimary is left false for a number
        // added this way.
        this.contactTypeId = contact.getContactType() != null ? contact.getContactType().getId() : null;
    }

    public final String getName() {
        return name;
    }

    /**
     * The setters change only the field and leave the sync flags as they are.
     */
    public final void setName(String name) {
        this.name = name;
    }

    public final String getNumber() {
        return number;
    }

    public final void setNumber(String number) {
        this.number = number;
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

    public final boolean isPrimary() {
        return isPrimary;
    }

    public final boolean isDeleted() {
        return isDeleted;
    }

    public final void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
