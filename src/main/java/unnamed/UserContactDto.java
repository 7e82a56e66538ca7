/*
 * Gson maps one contact of the users service to and from JSON by the field names in
 * @SerializedName. The short constructor sets every field; the masked one first replaces the
 * defaulted arguments and then delegates to it. UserContact builds its stored row from the
 * getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's phone numbers as the users service sends and takes it.
 */
public final class UserContactDto {
    @SerializedName("id")
    private final String id;
    @SerializedName("userId")
    private final String userId;
    /**
     * countryCode, createdDate and modifiedDate have no getters; they are only sent and received
     * in JSON.
     */
    @SerializedName("countryCode")
    private final String countryCode;
    @SerializedName("contactTypeId")
    private final Integer contactTypeId;
    @SerializedName("name")
    private final String name;
    @SerializedName("number")
    private final String number;
    @SerializedName("email")
    private final String email;
    @SerializedName("note")
    private final String note;
    @SerializedName("isPrimary")
    private final boolean isPrimary;
    @SerializedName("createdDate")
    private final String createdDate;
    @SerializedName("modifiedDate")
    private final String modifiedDate;

    public UserContactDto(String id, String userId, String countryCode, Integer contactTypeId, String name, String number,
                          String email, String note, boolean isPrimary, String createdDate, String modifiedDate) {
        this.id = id;
        this.userId = userId;
        this.countryCode = countryCode;
        this.contactTypeId = contactTypeId;
        this.name = name;
        this.number = number;
        this.email = email;
        this.note = note;
        this.isPrimary = isPrimary;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
    }

    /**
     * Bit n of the mask gives argument n its default: null, false for isPrimary.
     */
    public UserContactDto(String id, String userId, String countryCode, Integer contactTypeId, String name, String number,
                          String email, String note, boolean isPrimary, String createdDate, String modifiedDate,
                          int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 1537 (1 + 512 + 1024) nulls id, createdDate and modifiedDate and
        // keeps all the other arguments; bit 256 forces isPrimary to false whatever was passed.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : countryCode,
                (mask & 8) != 0 ? null : contactTypeId, (mask & 16) != 0 ? null : name, (mask & 32) != 0 ? null : number,
                (mask & 64) != 0 ? null : email, (mask & 128) != 0 ? null : note, (mask & 256) == 0 && isPrimary,
                (mask & 512) != 0 ? null : createdDate, (mask & 1024) != 0 ? null : modifiedDate);
    }

    public final String getId() {
        return id;
    }

    public final String getUserId() {
        return userId;
    }

    public final Integer getContactTypeId() {
        return contactTypeId;
    }

    public final String getName() {
        return name;
    }

    public final String getNumber() {
        return number;
    }

    public final String getEmail() {
        return email;
    }

    public final String getNote() {
        return note;
    }

    public final boolean isPrimary() {
        return isPrimary;
    }
}
