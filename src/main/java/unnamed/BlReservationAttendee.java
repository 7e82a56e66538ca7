package unnamed;

/**
 * An attendee of a reservation; its document, once downloaded, is kept at localPath and the
 * download is known by downloadId.
 */
public class BlReservationAttendee extends SyncableEntity {
    private String name;
    private String localPath;
    private long downloadId;

    public BlReservationAttendee() {
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public final void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }
}
