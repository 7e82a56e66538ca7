/*
 * Supplies the view-binding factory for DeveloperSettingsFragment. Given a fragment, it binds the
 * fragment's existing view via requireView as a FragmentListBinding.
 */
package com.welravia.mainapp.devsettings.viewcontrollers;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.FragmentListBinding;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import androidx.viewbinding.ViewBinding;

// Binds a fragment's root view as a list layout.
public final class FragmentBindingProvider extends Lambda implements Function1 {
  public FragmentBindingProvider() {
    super(1);
  }

  public final ViewBinding invoke(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    return FragmentListBinding.bind(fragment.requireView());
  }

  @Override
  public Object invoke(Object fragment) {
    return invoke((Fragment) fragment);
  }
}
