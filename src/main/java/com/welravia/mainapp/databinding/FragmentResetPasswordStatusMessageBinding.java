/*
 * Inflates the reset-password status layout and binds its ConstraintLayout root plus four
 * children: a button, a Guideline and two text views. Both inflate paths end in bind. bind returns
 * only when every child is found and otherwise throws naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FragmentResetPasswordStatusMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backToLoginPage;

  /**
   * A ConstraintLayout Guideline only marks a position that other views are constrained to. It is
   * still required here, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView statusTitle;

  private FragmentResetPasswordStatusMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backToLoginPage, @NonNull Guideline guideline,
      @NonNull TextView statusMessage, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.backToLoginPage = backToLoginPage;
    this.guideline = guideline;
    this.statusMessage = statusMessage;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordStatusMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordStatusMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView handles it, which needs a
    // non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.fragment_reset_password_status_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordStatusMessageBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets the break report exactly which view is missing.
    missingId: {
      id = R.id.backToLoginPage;
      AppCompatButton backToLoginPage = ViewBindings.findChildViewById(rootView, id);
      if (backToLoginPage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // statusMessage and statusTitle are both TextViews passed by position, so swapping them
      // would compile yet bind each field to the other view.
      return new FragmentResetPasswordStatusMessageBinding((ConstraintLayout) rootView,
          backToLoginPage, guideline, statusMessage, statusTitle);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
