package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's email addresses as the users service sends and takes it.
 */
public final class EmailDto {
    @SerializedName("email")
    private final String email;

    public EmailDto(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return email;
    }
}
