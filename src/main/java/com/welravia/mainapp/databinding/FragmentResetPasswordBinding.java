/*
 * Inflates the reset-password layout and keeps direct references to its root ConstraintLayout and
 * five required child views, so callers do not look them up again. Both inflate overloads end in
 * bind. bind finds each child by resource id and then either returns a binding whose fields are
 * all non-null and final, or throws naming the first id it could not find.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText resetPasswordEditText;

  @NonNull
  public final TextInputLayout resetPasswordInputLayout;

  @NonNull
  public final TextView resetPasswordMessage;

  @NonNull
  public final TextView resetPasswordTitle;

  @NonNull
  public final AppCompatButton search;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText resetPasswordEditText,
      @NonNull TextInputLayout resetPasswordInputLayout, @NonNull TextView resetPasswordMessage,
      @NonNull TextView resetPasswordTitle, @NonNull AppCompatButton search) {
    this.rootView = rootView;
    this.resetPasswordEditText = resetPasswordEditText;
    this.resetPasswordInputLayout = resetPasswordInputLayout;
    this.resetPasswordMessage = resetPasswordMessage;
    this.resetPasswordTitle = resetPasswordTitle;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, and attaching
    // is always left false here. addView does the attaching below, which means attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the view that was not found. The lookup order decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.resetPasswordEditText;
      TextInputEditText resetPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEditText == null) {
        break missingId;
      }

      id = R.id.resetPasswordInputLayout;
      TextInputLayout resetPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.resetPasswordMessage;
      TextView resetPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordMessage == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitle;
      TextView resetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, resetPasswordEditText,
          resetPasswordInputLayout, resetPasswordMessage, resetPasswordTitle, search);
    }
    // getResourceName turns the numeric id into its "package:id/entry" name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
