/*
 * Binds form_field_checkbox: a ConstraintLayout root holding a LinearLayout container for
 * checkboxes, a required indicator, a title and a divider. Both inflate overloads inflate the
 * layout without attaching it during inflation and pass the result to bind. bind resolves the four
 * children in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing ID, so it never returns a partly filled binding.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FormFieldCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkboxGroupViewContainer;

  @NonNull
  public final TextView checkboxRequiredIndicator;

  @NonNull
  public final TextView checkboxTitleView;

  /**
   * Typed as a plain View. bind does no cast for it, so a view of any type carrying the divider ID
   * is accepted.
   */
  @NonNull
  public final View divider;

  private FormFieldCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkboxGroupViewContainer,
      @NonNull TextView checkboxRequiredIndicator, @NonNull TextView checkboxTitleView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.checkboxGroupViewContainer = checkboxGroupViewContainer;
    this.checkboxRequiredIndicator = checkboxRequiredIndicator;
    this.checkboxTitleView = checkboxTitleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_field_checkbox, parent, false);
    // A true flag attaches the view to parent here, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order group container, indicator, title, divider. For example, a layout
    // missing both the title and the divider reports checkboxTitleView.
    missingId: {
      id = R.id.checkboxGroupViewContainer;
      // The cast assumes the view with this ID is a LinearLayout. Any other type throws
      // ClassCastException before the null check is reached.
      LinearLayout checkboxGroupViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroupViewContainer == null) {
        break missingId;
      }

      id = R.id.checkboxRequiredIndicator;
      TextView checkboxRequiredIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxRequiredIndicator == null) {
        break missingId;
      }

      id = R.id.checkboxTitleView;
      TextView checkboxTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxTitleView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FormFieldCheckboxBinding((ConstraintLayout) rootView, checkboxGroupViewContainer,
          checkboxRequiredIndicator, checkboxTitleView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
