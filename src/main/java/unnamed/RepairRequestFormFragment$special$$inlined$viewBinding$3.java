/*
 * Factory that the binding delegate in RepairRequestFormFragment calls. requireView throws
 * IllegalStateException when the fragment has no view, so binding works only between view creation
 * and destruction. invoke(Object) casts to Fragment and forwards.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.FragmentRepairRequestFormBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

// Binds the fragment's root view to its generated binding
public final class RepairRequestFormFragment$special$$inlined$viewBinding$3 extends Lambda implements Function1 {
    public RepairRequestFormFragment$special$$inlined$viewBinding$3() {
        super(1);
    }

    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentRepairRequestFormBinding.bind(fragment.requireView());
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Fragment) obj);
    }
}
