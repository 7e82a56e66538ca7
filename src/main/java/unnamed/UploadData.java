package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An upload slot the users service gave: the id the uploaded image will have, the URL to put its
 * bytes to and the URL it is shown from.
 */
public final class UploadData {
    @SerializedName(value = "id", alternate = {"blobId"})
    private String id;
    @SerializedName("uploadUrl")
    private String uploadUrl;
    @SerializedName("imageUrl")
    private String imageUrl;

    public final String getId() {
        return id;
    }

    public final String getUploadUrl() {
        return uploadUrl;
    }

    public final String getImageUrl() {
        return imageUrl;
    }
}
