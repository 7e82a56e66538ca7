/*
 * Gives typed access to a list-row layout with a hint text, a name text and a chevron image inside
 * a ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind.
 * bind finds each child by id and builds the binding only after all three are found, so every
 * public field is non-null once an instance exists.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ViewListItemButtonWithHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonHint;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final ImageView chevron;

  private ViewListItemButtonWithHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonHint, @NonNull TextView buttonName, @NonNull ImageView chevron) {
    this.rootView = rootView;
    this.buttonHint = buttonHint;
    this.buttonName = buttonName;
    this.chevron = chevron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemButtonWithHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemButtonWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below does the attaching, and
    // needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_item_button_with_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemButtonWithHintBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id.
    // So if buttonHint and chevron are both absent, only buttonHint is reported.
    missingId: {
      id = R.id.buttonHint;
      TextView buttonHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint == null) {
        break missingId;
      }

      id = R.id.buttonName;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ViewListItemButtonWithHintBinding((ConstraintLayout) rootView, buttonHint,
          buttonName, chevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
