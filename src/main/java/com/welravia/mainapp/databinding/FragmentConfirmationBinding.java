/*
 * Binds the confirmation layout, whose CoordinatorLayout root holds an accept button and a
 * confirmation text. bind finds those two children by id and reuses the root itself as the layout
 * field, so layout and getRoot return the same object. A missing child ends in a
 * NullPointerException that names its resource. The private constructor is reached only through
 * bind, which both inflate overloads call.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FragmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton acceptConfirmationButton;

  @NonNull
  public final TextView confirmationText;

  /**
   * bind fills this from the root with no id lookup, so it duplicates what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout layout;

  private FragmentConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton acceptConfirmationButton, @NonNull TextView confirmationText,
      @NonNull CoordinatorLayout layout) {
    this.rootView = rootView;
    this.acceptConfirmationButton = acceptConfirmationButton;
    this.confirmationText = confirmationText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root; attaching happens only
    // through the flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.acceptConfirmationButton;
      AppCompatButton acceptConfirmationButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptConfirmationButton == null) {
        break missingId;
      }

      id = R.id.confirmationText;
      TextView confirmationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after both lookups have passed.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      return new FragmentConfirmationBinding((CoordinatorLayout) rootView, acceptConfirmationButton,
          confirmationText, layout);
    }
    // Only the button or the text can be missing, so id holds one of those two when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
