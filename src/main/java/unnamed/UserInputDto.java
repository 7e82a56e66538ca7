/*
 * Gson data object carrying a user's names, user name, avatar id, email list, phone list and
 * emergency contact info. Every field is serialized under a JSON key identical to its Java name.
 * Equality, hashing and toString all take in all eight fields, and any field may be null.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class UserInputDto {

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("middleName")
    private final String middleName;

    @SerializedName("userName")
    private final String userName;

    @SerializedName("avatarId")
    private final String avatarId;

    /**
     * Each element is deserialized as an EmailDto.
     */
    @SerializedName("emails")
    private final List<EmailDto> emails;

    /**
     * The phone numbers are deserialized as UserContactDto elements, not as plain strings.
     */
    @SerializedName("phoneNumbers")
    private final List<UserContactDto> phoneNumbers;

    @SerializedName("emergencyContactInfo")
    private final String emergencyContactInfo;

    /**
     * The constructor has no null checks, and the lists are stored as passed, so later changes
     * made through the caller's list references show up in this object.
     */
    public UserInputDto(String firstName, String lastName, String middleName, String userName, String avatarId, List<EmailDto> emails, List<UserContactDto> phoneNumbers, String emergencyContactInfo) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.userName = userName;
        this.avatarId = avatarId;
        this.emails = emails;
        this.phoneNumbers = phoneNumbers;
        this.emergencyContactInfo = emergencyContactInfo;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserInputDto)) return false;
        UserInputDto that = (UserInputDto) other;
        // Intrinsics.areEqual counts two nulls as equal and a null against a non-null as
        // different.
        if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(middleName, that.middleName)) return false;
        if (!Intrinsics.areEqual(userName, that.userName)) return false;
        if (!Intrinsics.areEqual(avatarId, that.avatarId)) return false;
        // Lists compare element by element in order, so the same emails in a different order are
        // not equal.
        if (!Intrinsics.areEqual(emails, that.emails)) return false;
        if (!Intrinsics.areEqual(phoneNumbers, that.phoneNumbers)) return false;
        if (!Intrinsics.areEqual(emergencyContactInfo, that.emergencyContactInfo)) return false;
        return true;
    }

    public int hashCode() {
        // A null field adds 0 before the next multiplication by 31. If only emergencyContactInfo
        // is "a", the result is 97. If only avatarId is "a", it is 97 × 31³ = 2889727, because
        // three fields follow it.
        int result = firstName == null ? 0 : firstName.hashCode();
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        result = 31 * result + (middleName == null ? 0 : middleName.hashCode());
        result = 31 * result + (userName == null ? 0 : userName.hashCode());
        result = 31 * result + (avatarId == null ? 0 : avatarId.hashCode());
        result = 31 * result + (emails == null ? 0 : emails.hashCode());
        result = 31 * result + (phoneNumbers == null ? 0 : phoneNumbers.hashCode());
        result = 31 * result + (emergencyContactInfo == null ? 0 : emergencyContactInfo.hashCode());
        return result;
    }

    public String toString() {
        // The output includes every personal field, such as names, emails, phone numbers and
        // emergency contact.
        return "UserInputDto(firstName=" + firstName + ", lastName=" + lastName + ", middleName=" + middleName + ", userName=" + userName + ", avatarId=" + avatarId + ", emails=" + emails + ", phoneNumbers=" + phoneNumbers + ", emergencyContactInfo=" + emergencyContactInfo + ")";
    }
}
