/*
 * Binds form_field_date: a ConstraintLayout root with a date picker text view, a required
 * indicator, a title and a divider, each found by ID. The inflate overloads delegate to bind. bind
 * looks up each child in turn and returns a binding only when all four are present; otherwise it
 * throws a NullPointerException carrying the resource name of the first one missing.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FormFieldDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, not a picker widget: bind casts the view under datePickerView to TextView.
   */
  @NonNull
  public final TextView datePickerView;

  @NonNull
  public final TextView dateRequiredIndicator;

  @NonNull
  public final TextView dateTitleView;

  @NonNull
  public final View divider;

  private FormFieldDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView datePickerView, @NonNull TextView dateRequiredIndicator,
      @NonNull TextView dateTitleView, @NonNull View divider) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
    this.dateRequiredIndicator = dateRequiredIndicator;
    this.dateTitleView = dateTitleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the inflater does not attach the
    // view to it. Only the attachToParent branch adds the view.
    View root = inflater.inflate(R.layout.form_field_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldDateBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, which lets the shared error path below report
    // the right name. For example, with datePickerView present but dateRequiredIndicator absent,
    // the message names dateRequiredIndicator.
    missingId: {
      id = R.id.datePickerView;
      TextView datePickerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.dateRequiredIndicator;
      TextView dateRequiredIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRequiredIndicator == null) {
        break missingId;
      }

      id = R.id.dateTitleView;
      TextView dateTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTitleView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FormFieldDateBinding((ConstraintLayout) rootView, datePickerView,
          dateRequiredIndicator, dateTitleView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
