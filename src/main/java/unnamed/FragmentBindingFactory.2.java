/*
 * One-argument function that binds FragmentListBinding to a fragment's current view; requireView()
 * throws IllegalStateException when there is no view. The Object overload casts its argument, so a
 * non-Fragment argument gives ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.FragmentListBinding;

import kotlin.jvm.functions.Function1;

public final class FragmentBindingFactory extends Lambda implements Function1 {
  public FragmentBindingFactory() {
    super(1);
  }

  public final ViewBinding invoke(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    return FragmentListBinding.bind(fragment.requireView());
  }

  @Override public Object invoke(Object o) {
    return invoke((Fragment) o);
  }
}
