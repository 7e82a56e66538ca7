/*
 * Payload.Entry holding a single Uri, stored as given and never changed.
 */
package unnamed;

import android.net.Uri;

public final class UriWrapper extends Payload.Entry {
    private final Uri uri;

    public UriWrapper(Uri uri) {
        this.uri = uri;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
