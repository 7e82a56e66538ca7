package unnamed;

/**
 * An upload slot the server hands out for a file: the URL to send its bytes to and the id it keeps
 * the file under.
 */
public final class PhotoResult {
    private String url;
    private String fileId;

    public final String getUrl() {
        return this.url;
    }

    public final String getFileId() {
        return this.fileId;
    }
}
