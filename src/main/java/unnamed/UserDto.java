/*
 * Holds the user record the users service returns, filled by Gson through the @SerializedName
 * keys, and hands each field out through a getter with no conversion. UserEntity's UserDto
 * constructor reads it to build a stored row. A key missing from the reply leaves its field at the
 * Java default: null for the strings and lists, false for the three flags.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user as the users service sends them: names, avatar, emails, phone numbers and
 * notification subscriptions.
 */
public final class UserDto {
    @SerializedName("id")
    private String id;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("middleName")
    private String middleName;
    @SerializedName("userName")
    private String userName;
    @SerializedName("avatarId")
    private String avatarId;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("emails")
    private List<EmailDto> emails;
    /**
     * This is the reply's phoneNumbers list. getContacts returns it under that other name, and
     * UserEntity turns each entry into a UserContact.
     */
    @SerializedName("phoneNumbers")
    private List<UserContactDto> phoneNumbers;
    @SerializedName("emergencyContactInfo")
    private String emergencyContactInfo;
    @SerializedName("isStaff")
    private boolean isStaff;
    /**
     * isReadOnly and hasReservationsV2 reach the stored row only through the two assignments after
     * UserEntity's constructor chain.
     */
    @SerializedName("isReadOnly")
    private boolean isReadOnly;
    @SerializedName("hasReservationsV2")
    private boolean hasReservationsV2;
    @SerializedName("subscriptionDetails")
    private List<SubscriptionDetail> subscriptionDetails;

    public final String getId() {
        return id;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getAvatarId() {
        return avatarId;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final List<EmailDto> getEmails() {
        return emails;
    }

    public final List<UserContactDto> getContacts() {
        return phoneNumbers;
    }

    public final String getEmergencyContactInfo() {
        return emergencyContactInfo;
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

    public final List<SubscriptionDetail> getSubscriptionDetails() {
        return subscriptionDetails;
    }
}
