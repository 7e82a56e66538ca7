/*
 * Wraps a core Photo as a syncable record. The constructor takes the blob id and the local id from
 * the Photo, and toPhoto turns the record back into a Photo.
 */
package unnamed;

import com.welravia.mainapp.core.model.Photo;

/**
 * The occupant's photo outside the beta: the picked image (imageUrl), then its Base64 text
 * (imageData) for the legacy upload.
 */
public class OccupantPhoto extends SyncableEntity {
    private String imageUrl;
    private String imageData;
    private boolean isDeleted;

    public OccupantPhoto() {
    }

    public OccupantPhoto(Photo photo) {
        // A Photo without a local id is given a fresh random UUID here, so every record built this
        // way has a local id.
        super(photo.getBlobId(), photo.getLocalId() != null ? photo.getLocalId() : java.util.UUID.randomUUID().toString(),
                false, false, null);
        // imageData stays null here until setImageData fills it.
        this.imageUrl = photo.getImageUrl();
    }

    public final Photo toPhoto() {
        // Builds a Photo from the local id, the image URL and the remote id.
        return new Photo(getLocalId(), null, imageUrl, getRemoteId());
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getImageData() {
        return imageData;
    }

    public final void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public final boolean isDeleted() {
        return isDeleted;
    }

    public final void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
