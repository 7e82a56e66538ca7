/*
 * Inflates the new-password layout and binds ten views: nine children found by id, plus the root
 * itself exposed a second time as rootLayout. inflate delegates to bind, which checks the children
 * in a fixed order and throws naming the first absent id. A binding that bind returns therefore
 * has every field set and final.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentResetPasswordSaveNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View confirmNewPasswordDivider;

  @NonNull
  public final TextInputEditText confirmNewPasswordEditText;

  @NonNull
  public final TextInputLayout confirmNewPasswordLayout;

  @NonNull
  public final TextView confirmNewPasswordTitle;

  /**
   * Same object as rootView. bind gets it by casting the root rather than by a lookup, so it can
   * never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View newPasswordDivider;

  /**
   * Declared as a plain EditText, while the confirmation field is a TextInputEditText inside a
   * TextInputLayout, so the two fields do not offer the same API.
   */
  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final TextView newPasswordTitle;

  @NonNull
  public final AppCompatButton saveNewPassword;

  @NonNull
  public final TextView saveNewPasswordInstructions;

  private FragmentResetPasswordSaveNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View confirmNewPasswordDivider,
      @NonNull TextInputEditText confirmNewPasswordEditText,
      @NonNull TextInputLayout confirmNewPasswordLayout,
      @NonNull TextView confirmNewPasswordTitle, @NonNull ConstraintLayout rootLayout,
      @NonNull View newPasswordDivider, @NonNull EditText newPasswordEditText,
      @NonNull TextView newPasswordTitle, @NonNull AppCompatButton saveNewPassword,
      @NonNull TextView saveNewPasswordInstructions) {
    this.rootView = rootView;
    this.confirmNewPasswordDivider = confirmNewPasswordDivider;
    this.confirmNewPasswordEditText = confirmNewPasswordEditText;
    this.confirmNewPasswordLayout = confirmNewPasswordLayout;
    this.confirmNewPasswordTitle = confirmNewPasswordTitle;
    this.rootLayout = rootLayout;
    this.newPasswordDivider = newPasswordDivider;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordTitle = newPasswordTitle;
    this.saveNewPassword = saveNewPassword;
    this.saveNewPasswordInstructions = saveNewPasswordInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordSaveNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordSaveNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params. addView attaches afterwards,
    // so a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reset_password_save_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordSaveNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it naming the view that
    // was missing. Reordering the steps changes which id is reported first.
    missingId: {
      id = R.id.confirmNewPasswordDivider;
      View confirmNewPasswordDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordDivider == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordEditText;
      TextInputEditText confirmNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEditText == null) {
        break missingId;
      }

      // The layout id is confirmNewPasswordTextInputLayout while the field is
      // confirmNewPasswordLayout, so a search by field name will not reveal this id. A rename in
      // the layout must be matched here.
      id = R.id.confirmNewPasswordTextInputLayout;
      TextInputLayout confirmNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordTitle;
      TextView confirmNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordTitle == null) {
        break missingId;
      }

      // A cast with no lookup and no change to id, so it needs no null check. Its place between
      // lookups does not affect which id a later break reports.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.newPasswordDivider;
      View newPasswordDivider = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordDivider == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      EditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordTitle;
      TextView newPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.saveNewPassword;
      AppCompatButton saveNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPassword == null) {
        break missingId;
      }

      id = R.id.saveNewPasswordInstructions;
      TextView saveNewPasswordInstructions = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPasswordInstructions == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (three View-typed dividers or roots,
      // three TextViews). Swapping two would still compile but bind the wrong views, so the order
      // must follow the constructor's parameter list.
      return new FragmentResetPasswordSaveNewPasswordBinding((ConstraintLayout) rootView,
          confirmNewPasswordDivider, confirmNewPasswordEditText, confirmNewPasswordLayout,
          confirmNewPasswordTitle, rootLayout, newPasswordDivider, newPasswordEditText,
          newPasswordTitle, saveNewPassword, saveNewPasswordInstructions);
    }
    // The numeric id becomes its full resource name, giving a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
