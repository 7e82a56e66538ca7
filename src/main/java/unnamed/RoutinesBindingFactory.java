/*
 * Function that binds the routines-list layout to a fragment's existing view;
 * InstructionRoutinesFragment's binding delegate calls it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.welravia.mainapp.databinding.FragmentSollarixListEmptyPlusBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoutinesBindingFactory extends Lambda implements Function1 {
   public RoutinesBindingFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      // The untyped entry casts its argument to Fragment. requireView then throws if the fragment
      // has no view yet.
      return this.invoke((Fragment)p1);
   }

   public final ViewBinding invoke(final Fragment fragment) {
      return FragmentSollarixListEmptyPlusBinding.bind(fragment.requireView());
   }
}
