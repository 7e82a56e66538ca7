/*
 * Stores the signed-in user as a Realm row built on SyncableEntity, with names, emails, phone
 * contacts, avatar and account flags. A row comes from one of three constructors. The full
 * constructor takes every value. A second takes a bitmask and fills defaults for the flagged
 * arguments. A third converts a UserDto from the users service, going through the mask form and
 * the emailsOf and contactsOf helpers. UserProfile later reads the row back for the screens.
 */
package unnamed;

import io.realm.RealmList;

/**
 * The signed-in user as stored in the beta: names, emails, phone numbers (contacts) and avatar.
 */
public class UserEntity extends SyncableEntity {
    private String firstName;
    private String lastName;
    private String middleName;
    /**
     * The UserDto constructor fills this from the user name, because UserDto has no preferred-name
     * field.
     */
    private String preferredName;
    private RealmList<String> emails;
    private RealmList<UserContact> contacts;
    private UserAvatar userAvatar;
    /**
     * The UserDto constructor stores the emergency contact info here.
     */
    private String notes;
    private boolean isStaff;
    /**
     * This stays false for rows built by the full or mask constructors.
     */
    private boolean isReadOnly;
    private boolean hasReservationsV2;
    private boolean isDeleted;
    private String userName;
    private String avatarId;

    public UserEntity() {
    }

    public UserEntity(String localId, String remoteId, boolean isCreated, boolean isUpdated, String firstName,
                      String lastName, String middleName, String preferredName, RealmList<String> emails,
                      RealmList<UserContact> contacts, UserAvatar userAvatar, String notes, boolean isStaff,
                      boolean isDeleted, String userName, String avatarId) {
        // The parent receives the ids and flags in this order: remoteId, localId, isUpdated,
        // isCreated, then null.
        super(remoteId, localId, isUpdated, isCreated, null);
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.preferredName = preferredName;
        this.emails = emails;
        this.contacts = contacts;
        this.userAvatar = userAvatar;
        this.notes = notes;
        this.isStaff = isStaff;
        this.isDeleted = isDeleted;
        this.userName = userName;
        this.avatarId = avatarId;
    }

    /**
     * Bit n of the mask gives argument n its default: a new UUID for localId, false for the flags,
     * null otherwise.
     */
    public UserEntity(String localId, String remoteId, boolean isCreated, boolean isUpdated, String firstName,
                      String lastName, String middleName, String preferredName, RealmList<String> emails,
                      RealmList<UserContact> contacts, UserAvatar userAvatar, String notes, boolean isStaff,
                      boolean isDeleted, String userName, String avatarId, int mask, DefaultConstructorMarker marker) {
        // A set bit replaces its argument before the chained call, and a clear bit passes the
        // argument through. Example: mask 17 (1 + 16) gives a fresh UUID as localId and a null
        // firstName, and keeps everything else as passed.
        this((mask & 1) != 0 ? java.util.UUID.randomUUID().toString() : localId, (mask & 2) != 0 ? null : remoteId,
                (mask & 4) == 0 && isCreated, (mask & 8) == 0 && isUpdated, (mask & 16) != 0 ? null : firstName,
                (mask & 32) != 0 ? null : lastName, (mask & 64) != 0 ? null : middleName, (mask & 128) != 0 ? null : preferredName,
                (mask & 256) != 0 ? null : emails, (mask & 512) != 0 ? null : contacts, (mask & 1024) != 0 ? null : userAvatar,
                (mask & 2048) != 0 ? null : notes, (mask & 4096) == 0 && isStaff, (mask & 8192) == 0 && isDeleted,
                (mask & 16384) != 0 ? null : userName, (mask & 32768) != 0 ? null : avatarId);
    }

    /**
     * The user as the server sent it: a new local row, its avatar (when it has one) already
     * uploaded.
     */
    public UserEntity(UserDto user) {
        // Mask 1 gives the row a fresh UUID as localId, while remoteId holds the server id. Both
        // sync flags and isDeleted start false. The avatar is built only when the DTO has an
        // avatar id, and it carries that id and the avatar URL.
        this(null, user.getId(), false, false, user.getFirstName(), user.getLastName(), user.getMiddleName(),
                user.getUserName(), emailsOf(user), contactsOf(user), user.getAvatarId() != null
                        ? new UserAvatar(null, user.getAvatarId(), false, false, false, null, user.getAvatarUrl(), 1, null) : null,
                user.getEmergencyContactInfo(), user.isStaff(), false, user.getUserName(), user.getAvatarId(), 1, null);
        // These two flags aren't constructor parameters, so they are copied after the chained
        // constructor returns.
        this.isReadOnly = user.isReadOnly();
        this.hasReservationsV2 = user.hasReservationsV2();
    }

    /**
     * Collects each EmailDto's address in list order and keeps duplicates. A null list in the
     * reply gives an empty RealmList rather than null.
     */
    private static RealmList<String> emailsOf(UserDto user) {
        RealmList<String> emails = new RealmList<>();
        if (user.getEmails() != null) {
            for (EmailDto email : user.getEmails()) {
                emails.add(email.getEmail());
            }
        }
        return emails;
    }

    /**
     * Wraps each phone entry of the reply in a UserContact, in order. As with emails, a null list
     * gives an empty RealmList.
     */
    private static RealmList<UserContact> contactsOf(UserDto user) {
        RealmList<UserContact> contacts = new RealmList<>();
        if (user.getContacts() != null) {
            for (UserContactDto contact : user.getContacts()) {
                contacts.add(new UserContact(contact));
            }
        }
        return contacts;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final String getPreferredName() {
        return preferredName;
    }

    public final RealmList<String> getEmails() {
        return emails;
    }

    public final void setEmails(RealmList<String> emails) {
        this.emails = emails;
    }

    public final RealmList<UserContact> getContacts() {
        return contacts;
    }

    public final void setContacts(RealmList<UserContact> contacts) {
        this.contacts = contacts;
    }

    public final UserAvatar getUserAvatar() {
        return userAvatar;
    }

    public final void setUserAvatar(UserAvatar userAvatar) {
        this.userAvatar = userAvatar;
    }

    public final String getNotes() {
        return notes;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final boolean isStaff() {
        return isStaff;
    }

    public final boolean isReadOnly() {
        return isReadOnly;
    }

    public final boolean hasReservationsV2() {
        return hasReservationsV2;
    }
}
