package unnamed;

/**
 * The answer to a photo upload request.
 */
public final class PhotoUploadResponse {
}
