package unnamed;

import android.view.View;

/** What a photo list reaches its screen by: the add-photo item opens the photo picker. */
public interface ViewContract {
    void setupPhotoPicker(View view);
}
