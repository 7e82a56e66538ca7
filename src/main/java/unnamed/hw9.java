package unnamed;

import android.view.View;

/** Thin class: androidx.viewbinding.ViewBindings (see {@link ViewBindings}); a = findChildViewById. */
public final class hw9 extends ViewBindings {
    private hw9() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
