package unnamed;

import io.realm.RealmObject;

/**
 * A file attached to a reservation: sent with the reservation as its name and Base64 content
 * (fileData), kept by the reservations service, which answers its address (fileUrl).
 */
public class BlReservationAttachment extends RealmObject {
    private String fileName;
    private String fileData;
    private String fileUrl;

    public BlReservationAttachment() {
    }

    public BlReservationAttachment(String fileName, String fileData, String fileUrl) {
        this.fileName = fileName;
        this.fileData = fileData;
        this.fileUrl = fileUrl;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }
}
