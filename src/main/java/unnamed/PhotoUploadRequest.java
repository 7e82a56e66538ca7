package unnamed;

/**
 * The body of a photo upload request; it carries nothing, so one instance serves every call.
 */
public final class PhotoUploadRequest {
    public static final PhotoUploadRequest INSTANCE = new PhotoUploadRequest();
}
