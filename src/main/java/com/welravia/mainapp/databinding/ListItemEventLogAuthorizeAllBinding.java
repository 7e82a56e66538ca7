/*
 * Binds a layout whose root is itself a Button with no looked-up children, so the binding only
 * exposes that button through getRoot.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welravia.savills.R;

public final class ListItemEventLogAuthorizeAllBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ListItemEventLogAuthorizeAllBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventLogAuthorizeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventLogAuthorizeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the Button itself rather than the parent reaches bind;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.list_item_event_log_authorize_all, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventLogAuthorizeAllBinding bind(@NonNull View rootView) {
    // Null is rejected up front with the parameter name as the message; casting null would
    // succeed, so without this check getRoot could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException.
    return new ListItemEventLogAuthorizeAllBinding((Button) rootView);
  }
}
