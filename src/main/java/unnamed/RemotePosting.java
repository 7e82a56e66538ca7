package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A posting as the search returns it.
 */
public final class RemotePosting {
    @SerializedName("categoryId")
    private String categoryRemoteId;

    public final String getCategoryRemoteId() {
        return this.categoryRemoteId;
    }
}
