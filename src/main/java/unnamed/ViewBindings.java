package unnamed;

import android.view.View;

/** Thin class: androidx.viewbinding.ViewBindings under the name the code uses. */
public class ViewBindings {
    protected ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
