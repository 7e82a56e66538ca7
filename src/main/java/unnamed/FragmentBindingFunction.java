/*
 * Binds the reset-password layout's generated binding class to a fragment's existing root view.
 * requireView throws if the fragment has no view yet.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.FragmentResetPasswordSaveNewPasswordBinding;

import kotlin.jvm.functions.Function1;

public final class FragmentBindingFunction extends Lambda implements Function1 {
    public FragmentBindingFunction() {
        super(1);
    }

    public final ViewBinding invoke(Fragment fragment) {
        return FragmentResetPasswordSaveNewPasswordBinding.bind(fragment.requireView());
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Fragment) obj);
    }
}
