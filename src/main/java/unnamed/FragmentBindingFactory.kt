/*
 * Creates a FragmentListBinding bound to a fragment's existing view, so it must run only after
 * that view exists.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.welravia.mainapp.databinding.FragmentListBinding

class FragmentBindingFactory : Function1<Fragment, FragmentListBinding> {
    override fun invoke(fragment: Fragment): FragmentListBinding {
        return FragmentListBinding.bind(fragment.requireView())
    }
}
