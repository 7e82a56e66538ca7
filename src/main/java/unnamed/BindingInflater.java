/*
 * Function that binds the list screen's view binding to a fragment's already inflated view;
 * EventLogListFragment hands it to its view-binding delegate.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.FragmentListBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public final class BindingInflater extends Lambda implements Function1 {
    public BindingInflater() {
        super(1);
    }

    /**
     * requireView throws while the fragment has no view, so this can only run between view
     * creation and view destruction.
     */
    public final ViewBinding invoke(final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentListBinding.bind(fragment.requireView());
    }

    @Override
    public Object invoke(final Object object) {
        return invoke((Fragment)object);
    }
}
