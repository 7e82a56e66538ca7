package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the users service for an upload slot for a file of that name and size.
 */
public final class UploadRequest {
    @SerializedName("fileName")
    private final String fileName;
    @SerializedName("size")
    private final long size;

    public UploadRequest(String fileName, long size) {
        this.fileName = fileName;
        this.size = size;
    }
}
