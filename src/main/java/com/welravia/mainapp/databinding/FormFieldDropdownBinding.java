/*
 * Binds form_field_dropdown: a ConstraintLayout root with a divider, a required indicator, a title
 * and a Spinner. Both inflate overloads end in bind. bind looks up the four children by ID,
 * starting with the divider, and throws a NullPointerException naming the first one missing. It
 * returns a binding only when every field is non-null.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FormFieldDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dropdownRequiredIndicator;

  @NonNull
  public final TextView dropdownTitleView;

  /**
   * A framework Spinner found by ID. The binding only holds it; it sets no adapter or listener.
   */
  @NonNull
  public final Spinner dropdownView;

  private FormFieldDropdownBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView dropdownRequiredIndicator, @NonNull TextView dropdownTitleView,
      @NonNull Spinner dropdownView) {
    this.rootView = rootView;
    this.divider = divider;
    this.dropdownRequiredIndicator = dropdownRequiredIndicator;
    this.dropdownTitleView = dropdownTitleView;
    this.dropdownView = dropdownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_field_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is checked first here, unlike in the checkbox and date bindings. So a layout
      // missing both the divider and the Spinner reports divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dropdownRequiredIndicator;
      TextView dropdownRequiredIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropdownRequiredIndicator == null) {
        break missingId;
      }

      id = R.id.dropdownTitleView;
      TextView dropdownTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropdownTitleView == null) {
        break missingId;
      }

      id = R.id.dropdownView;
      // A view with this ID that is not a Spinner raises ClassCastException here instead of the
      // missing-ID error.
      Spinner dropdownView = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (dropdownView == null) {
        break missingId;
      }

      return new FormFieldDropdownBinding((ConstraintLayout) rootView, divider,
          dropdownRequiredIndicator, dropdownTitleView, dropdownView);
    }
    // Reached only through a break, with id holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
