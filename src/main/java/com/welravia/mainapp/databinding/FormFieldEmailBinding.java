/*
 * Binds form_field_email: a ConstraintLayout root with a divider, an EditText for the address, a
 * required indicator and a title. The inflate overloads inflate the layout and pass it to bind.
 * bind resolves the four children by ID in that order and returns a binding only once all are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FormFieldEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Typed as EditText, so callers can read and set its text directly. bind casts to EditText, and
   * a different widget type fails at that cast.
   */
  @NonNull
  public final EditText emailEditView;

  @NonNull
  public final TextView emailRequiredIndicator;

  @NonNull
  public final TextView emailTitleView;

  private FormFieldEmailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText emailEditView, @NonNull TextView emailRequiredIndicator,
      @NonNull TextView emailTitleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.emailEditView = emailEditView;
    this.emailRequiredIndicator = emailRequiredIndicator;
    this.emailTitleView = emailTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_field_email, parent, false);
    // attachToParent true with a null parent throws at addView, since the inflation above never
    // attaches the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldEmailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, edit text, indicator, title. For example, a layout lacking
    // only emailTitleView passes three lookups and then reports emailTitleView.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailEditView;
      EditText emailEditView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditView == null) {
        break missingId;
      }

      id = R.id.emailRequiredIndicator;
      TextView emailRequiredIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailRequiredIndicator == null) {
        break missingId;
      }

      id = R.id.emailTitleView;
      TextView emailTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTitleView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException
      // instead of returning.
      return new FormFieldEmailBinding((ConstraintLayout) rootView, divider, emailEditView,
          emailRequiredIndicator, emailTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
