/*
 * Holds the signed-in user's profile for the screens, built from a stored Occupant, a stored
 * UserEntity or just a user id. Every public constructor ends in the full one; the id-only one
 * goes through the mask constructor, which nulls every field it flags. The UserEntity form also
 * copies isReadOnly and hasReservationsV2, which the full constructor lacks, so the other forms
 * keep both false. isValid tells a real stored user from the id-only placeholder, and getBuilding
 * reads the shared BuildingRepository rather than any field.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.model.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's profile as the screens see it, read from either storage model (UserEntity
 * in the beta, Occupant otherwise). "invalid_id" as localId marks the placeholder held before any
 * stored user is read.
 */
public final class UserProfile {
    private String localId;
    private String userId;
    private String firstName;
    private String lastName;
    private String emailAddress;
    private String cellPhone;
    private String homePhone;
    private String workPhone;
    private String notes;
    private Photo photo;
    private boolean isStaff;
    private boolean isReadOnly;
    private boolean hasReservationsV2;
    /**
     * Phone contacts are filled only from a UserEntity. The cell, home and work phone fields are
     * filled only from an Occupant.
     */
    private List<ContactDto> contacts;
    private OccupancyDto occupancy;
    private String middleName;
    private boolean isVendorModuleDisabled;
    private String preferredName;
    private String avatarUrl;
    private String relationship;

    public UserProfile(String localId, String userId, String firstName, String lastName, String emailAddress,
                       String cellPhone, String homePhone, String workPhone, String notes, Photo photo,
                       boolean isStaff, List<ContactDto> contacts, OccupancyDto occupancy, String middleName,
                       boolean isVendorModuleDisabled, String preferredName, String avatarUrl, String relationship) {
        this.localId = localId;
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.cellPhone = cellPhone;
        this.homePhone = homePhone;
        this.workPhone = workPhone;
        this.notes = notes;
        this.photo = photo;
        this.isStaff = isStaff;
        this.contacts = contacts;
        this.occupancy = occupancy;
        this.middleName = middleName;
        this.isVendorModuleDisabled = isVendorModuleDisabled;
        this.preferredName = preferredName;
        this.avatarUrl = avatarUrl;
        this.relationship = relationship;
    }

    /**
     * Bit n of the mask gives argument n its default: null, false for the booleans.
     */
    public UserProfile(String localId, String userId, String firstName, String lastName, String emailAddress,
                       String cellPhone, String homePhone, String workPhone, String notes, Photo photo,
                       boolean isStaff, List<ContactDto> contacts, OccupancyDto occupancy, String middleName,
                       boolean isVendorModuleDisabled, String preferredName, String avatarUrl, String relationship,
                       int mask, DefaultConstructorMarker marker) {
        // localId has no bit and is always passed through. Bit 1 is never read, so the bits start
        // at 2 for userId. A set bit replaces its argument with null or false, whatever was
        // passed.
        this(localId, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : firstName, (mask & 8) != 0 ? null : lastName,
                (mask & 16) != 0 ? null : emailAddress, (mask & 32) != 0 ? null : cellPhone, (mask & 64) != 0 ? null : homePhone,
                (mask & 128) != 0 ? null : workPhone, (mask & 256) != 0 ? null : notes, (mask & 512) != 0 ? null : photo,
                (mask & 1024) == 0 && isStaff, (mask & 2048) != 0 ? null : contacts, (mask & 4096) != 0 ? null : occupancy,
                (mask & 8192) != 0 ? null : middleName, (mask & 16384) == 0 && isVendorModuleDisabled,
                (mask & 32768) != 0 ? null : preferredName, (mask & 65536) != 0 ? null : avatarUrl,
                (mask & 131072) != 0 ? null : relationship);
    }

    /**
     * The user the modules are opened for, known by id alone.
     */
    public UserProfile(String userId) {
        // Mask 262140 sets every bit from 4 to 131072 and leaves 1 and 2 clear. So localId and
        // userId are kept, and every other field comes out null or false; the nulls passed here
        // are overridden anyway.
        this("invalid_id", userId, null, null, null, null, null, null, null, null, false, null, null, null, false, null,
                null, null, 262140, null);
    }

    public UserProfile(Occupant occupant) {
        // The photo is converted only when the occupant has one. Staff, contacts, occupancy and
        // the vendor flag come out null or false, and isReadOnly stays false, so
        // canManageReservations is true for occupants.
        this(occupant.getLocalId(), occupant.getUserId(), occupant.getFirstName(), occupant.getLastName(),
                occupant.getEmailAddress(), occupant.getCellPhone(), occupant.getHomePhone(), occupant.getWorkPhone(),
                occupant.getNotes(), occupant.getPhoto() != null ? occupant.getPhoto().toPhoto() : null, false, null, null,
                null, false, null, null, null);
    }

    /**
     * The emails are joined with commas, as updateUser splits them; the phone numbers are the
     * user's contacts.
     */
    public UserProfile(UserEntity user) {
        this(user.getLocalId(), user.getRemoteId(), user.getFirstName(), user.getLastName(),
                user.getEmails() != null ? String.join(",", user.getEmails()) : null, null, null, null, user.getNotes(),
                user.getUserAvatar() != null ? new Photo(user.getUserAvatar().getLocalId(), null,
                        user.getUserAvatar().getLocalUri() != null ? user.getUserAvatar().getLocalUri() : user.getUserAvatar().getImageUrl(), user.getUserAvatar().getRemoteId()) : null,
                user.isStaff(), contactsOf(user), null, user.getMiddleName(), false, user.getPreferredName(), null, null);
        this.isReadOnly = user.isReadOnly();
        this.hasReservationsV2 = user.hasReservationsV2();
    }

    /**
     * Unlike UserEntity's helpers, this returns null for a null list. Deleted contacts are
     * dropped, so three contacts with one deleted give a list of two.
     */
    private static List<ContactDto> contactsOf(UserEntity user) {
        if (user.getContacts() == null) {
            return null;
        }
        List<ContactDto> contacts = new ArrayList<>();
        for (UserContact contact : user.getContacts()) {
            if (!contact.isDeleted()) {
                contacts.add(new ContactDto(contact));
            }
        }
        return contacts;
    }

    /**
     * Only the id-only constructor sets this localId, so profiles from an Occupant or a UserEntity
     * are valid even when their localId is null.
     */
    public final boolean isValid() {
        return !"invalid_id".equals(localId);
    }

    public final String getLocalId() {
        return localId;
    }

    public final String getUserId() {
        return userId;
    }

    /** The user's account; its id is the user's id. */
    public final UserAccount getAccount() {
        return new UserAccount(userId);
    }

    /** The user's id at the door-key (intercom) service, which keys them by their user id. */
    public final String getIntercomId() {
        return userId;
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

    /**
     * Missing names count as empty, and the result is trimmed: first name "Ann" with a null last
     * name gives "Ann", and two null names give an empty string.
     */
    public final String getFullName() {
        return ((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim();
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

    public final String getHomePhone() {
        return homePhone;
    }

    public final String getWorkPhone() {
        return workPhone;
    }

    public final String getNotes() {
        return notes;
    }

    public final Photo getPhoto() {
        return photo;
    }

    public final void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public final boolean isStaff() {
        return isStaff;
    }

    public final boolean isReadOnly() {
        return isReadOnly;
    }

    /** The user's reservations are the amenities module's v2 (web) ones. */
    public final boolean hasReservationsV2() {
        return hasReservationsV2;
    }

    /** A read-only resident can't reserve, so their reservations are not fetched. */
    public final boolean canManageReservations() {
        // Only the UserEntity constructor can make this false, by copying isReadOnly.
        return !isReadOnly;
    }

    /** The building the user has chosen. */
    public final Building getBuilding() {
        // Read on every call from the shared BuildingRepository, so all profiles see the same
        // building and follow any change to it.
        return BuildingRepository.INSTANCE.getBuilding();
    }

    public final List<ContactDto> getContacts() {
        return contacts;
    }

    public final void setContacts(List<ContactDto> contacts) {
        this.contacts = contacts;
    }

    public final OccupancyDto getOccupancy() {
        return occupancy;
    }

    public final void setOccupancy(OccupancyDto occupancy) {
        this.occupancy = occupancy;
    }

    public final boolean isVendorModuleDisabled() {
        return isVendorModuleDisabled;
    }
}
