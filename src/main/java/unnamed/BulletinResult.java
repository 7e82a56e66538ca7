package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a posting update: the posting's id.
 */
public final class BulletinResult {
    @SerializedName("id")
    private String id;

    public final String getId() {
        return id;
    }
}
