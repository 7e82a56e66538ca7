package unnamed;

import com.welravia.mainapp.core.model.Photo;

/**
 * A posting's photo: the file picked here (localPath) until it is uploaded, then the uploaded file's name; created
 * and deleted flag what the next sync still has to send.
 */
public class AttachmentEntity extends SyncableEntity {
    private boolean isDeleted;
    private String localPath;
    private String url;
    private String fileName;

    public AttachmentEntity() {
    }

    public AttachmentEntity(String localId, boolean isUpdated, boolean isCreated, String remoteId, boolean isDeleted,
                            String localPath, String url) {
        super(remoteId, localId, isUpdated, isCreated, null);
        this.isDeleted = isDeleted;
        this.localPath = localPath;
        this.url = url;
    }

    /** Each bit of the mask leaves its argument out: bit 1 isUpdated, 3 remoteId, 4 isDeleted. */
    public AttachmentEntity(String localId, boolean isUpdated, boolean isCreated, String remoteId, boolean isDeleted,
                            String localPath, String url, int mask, DefaultConstructorMarker marker) {
        this(localId, (mask & 2) == 0 && isUpdated, isCreated, (mask & 8) != 0 ? null : remoteId,
                (mask & 16) == 0 && isDeleted, localPath, url);
    }

    /** A photo added to a posting on its screen: created, to be uploaded. */
    public AttachmentEntity(Photo photo) {
        this(photo.getLocalId(), false, true, null, false, photo.getImageUrl(), photo.getImageUrl());
    }

    public boolean isDeleted() { return isDeleted; }
    public void setDeleted(boolean isDeleted) { this.isDeleted = isDeleted; }
    public String getLocalPath() { return localPath; }
    public String getUrl() { return url; }
    public void setFileName(String fileName) { this.fileName = fileName; }
}
