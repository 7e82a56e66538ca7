/*
 * Builds the posting-details view binding from a fragment's existing view, for the fragment's
 * view-binding delegate. requireView throws when the fragment has no view, so this can only run
 * between view creation and destruction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.welravia.mainapp.databinding.FragmentPostingDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentBinder extends Lambda implements Function1 {
    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentPostingDetailsBinding binding = FragmentPostingDetailsBinding.bind(fragment.requireView());
        return (ViewBinding) binding;
    }

    @Override
    public Object invoke(Object object) {
        Fragment fragment = (Fragment) object;
        return invoke(fragment);
    }

    public FragmentBinder() {
        super(1);
    }
}
