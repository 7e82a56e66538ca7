package unnamed;

import android.view.View;

/** Thin class: androidx.viewbinding.ViewBindings (see {@link ViewBindings}); findById = findChildViewById. */
public final class ChildViews extends ViewBindings {
    private ChildViews() {
    }

    public static <T extends View> T findById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
