/*
 * Holds one contact's fields as read-only values, built either field by field or from an
 * OccupantContact or UserContact row. Both row constructors hand off to the full constructor. They
 * turn the stored contact type id into a ContactType through fromId, which gives null for a
 * missing or unknown id.
 */
package unnamed;

/**
 * A phone number or contact of the profile as the screens edit it, by the local id of its stored
 * row.
 */
public final class ContactDto {
    private final String localId;
    private final String name;
    private final String phoneNumber;
    private final String email;
    private final String note;
    private final ContactType contactType;
    private final String relationship;

    public ContactDto(String localId, String name, String phoneNumber, String email, String note,
                      ContactType contactType, String relationship) {
        this.localId = localId;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.note = note;
        this.contactType = contactType;
        this.relationship = relationship;
    }

    public ContactDto(OccupantContact contact) {
        // An occupant's contact supplies every field, including its relationship.
        this(contact.getLocalId(), contact.getName(), contact.getPhoneNumber(), contact.getEmail(), contact.getNote(),
                ContactType.fromId(contact.getContactTypeId()), contact.getRelationship());
    }

    public ContactDto(UserContact contact) {
        // A UserContact supplies its phone number through getNumber. It has no relationship, so
        // that field is always null for contacts built this way.
        this(contact.getLocalId(), contact.getName(), contact.getNumber(), contact.getEmail(), contact.getNote(),
                ContactType.fromId(contact.getContactTypeId()), null);
    }

    public final String getLocalId() {
        return localId;
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getEmail() {
        return email;
    }

    public final String getNote() {
        return note;
    }

    public final ContactType getContactType() {
        return contactType;
    }

    public final String getRelationship() {
        return relationship;
    }
}
