/*
 * Creates a FragmentListBinding from a fragment's view, in the form of a one-argument Kotlin
 * function so view-binding code can call it with a Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.FragmentListBinding;

import kotlin.jvm.functions.Function1;

public final class BindingFactory extends Lambda implements Function1 {

    public BindingFactory() {
        super(1);
    }

    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment's view has not been created yet, so call this only
        // while the view exists.
        return FragmentListBinding.bind(fragment.requireView());
    }

    @Override
    public Object invoke(Object o) {
        // This is the untyped entry point for Function1; anything other than a Fragment fails the
        // cast.
        return invoke((Fragment) o);
    }
}
