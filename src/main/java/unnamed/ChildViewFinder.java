package unnamed;

import android.view.View;

/** Thin class: androidx.viewbinding.ViewBindings (see {@link ViewBindings}); findChildView = findChildViewById. */
public final class ChildViewFinder extends ViewBindings {
    private ChildViewFinder() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
