/*
 * Exposes a media item's URI together with a label and a state string.
 */
package unnamed;

import android.net.Uri;

public interface MediaSource {
  Uri getUri();

  String getLabel();

  String getState();
}
