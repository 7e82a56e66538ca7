package unnamed;

import android.net.Uri;

import com.welravia.mainapp.amenity.model.Amenity;

/**
 * The screen that holds a reservation form: it opens what the form links to and closes once the
 * reservation is done or left.
 */
public interface AmenityReservationListener {
    void onOpenUri(Uri uri);

    void onClose();

    default void openUri(Uri uri) {
        onOpenUri(uri);
    }

    default void onReservationFinished(Amenity amenity, boolean allGood) {
        onClose();
    }

    default void navigateBack() {
        onClose();
    }
}
