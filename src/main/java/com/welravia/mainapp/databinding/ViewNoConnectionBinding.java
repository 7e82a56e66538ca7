/*
 * Binds a no-connection banner layout made of a divider, an unsynched indicator text and a
 * ConstraintLayout root. Inflation flows through bind, which resolves the children by id and
 * throws naming the first one that is missing. A successful bind yields a binding whose fields
 * reference views inside the given root.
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

public final class ViewNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView unsynchedIndicator;

  private ViewNoConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout layout, @NonNull TextView unsynchedIndicator) {
    this.rootView = rootView;
    this.divider = divider;
    this.layout = layout;
    this.unsynchedIndicator = unsynchedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The layout field is the root view itself, not a looked-up child. No id check guards it,
      // and layout and getRoot return the same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.unsynched_indicator;
      TextView unsynchedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unsynchedIndicator == null) {
        break missingId;
      }

      return new ViewNoConnectionBinding((ConstraintLayout) rootView, divider, layout,
          unsynchedIndicator);
    }
    // This is reached only through a break, when id is divider or unsynched_indicator.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
