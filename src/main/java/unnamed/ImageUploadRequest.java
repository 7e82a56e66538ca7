package unnamed;

/**
 * The body of a legacy bulletin image upload.
 */
public final class ImageUploadRequest {
}
