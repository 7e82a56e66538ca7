package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Names an uploaded photo (its blob id) in a request about a posting's photos.
 */
public final class BlobReference {
    @SerializedName("blobId")
    private final String blobId;

    public BlobReference(String blobId) {
        this.blobId = blobId;
    }
}
