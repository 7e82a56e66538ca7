package unnamed;

import android.view.View;

/**
 * What a photo list reaches its screen by: the add-photo item opens the photo picker, a photo's button removes it
 * where the screen takes no other action for it.
 */
public interface ViewContract {
    void setupPhotoPicker(View view);

    default void onPhotoRemoved(String localId) {
    }
}
