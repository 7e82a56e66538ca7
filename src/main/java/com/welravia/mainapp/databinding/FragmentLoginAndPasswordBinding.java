/*
 * Binds a layout whose root is itself a RecyclerView, with no children to look up. bind checks for
 * a null root, casts it and stores the same object twice, once as the root and once as the public
 * recyclerView field.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welravia.savills.R;

public final class FragmentLoginAndPasswordBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object getRoot returns, so setting an adapter or layout manager through
   * either reference affects the one list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLoginAndPasswordBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAndPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_and_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAndPasswordBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-ID path used by bindings that search for children;
    // a null root fails here with a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type ends in ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentLoginAndPasswordBinding((RecyclerView) rootView, recyclerView);
  }
}
