package unnamed;

import android.net.Uri;

/**
 * Blob ids of uploaded photos.
 */
public final class BlobUtils {
    private BlobUtils() {
    }

    /** An uploaded photo's URL ends with its blob id. */
    public static String toBlobId(String url) {
        return Uri.parse(url).getLastPathSegment();
    }
}
