package unnamed;

import android.view.View;

/**
 * The view an image viewer opens from.
 */
public final class ImageViewerAnchor {
    private final View view;

    private ImageViewerAnchor(View view) {
        this.view = view;
    }

    public static ImageViewerAnchor from(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ImageViewerAnchor(view);
    }

    public final View getView() {
        return this.view;
    }
}
