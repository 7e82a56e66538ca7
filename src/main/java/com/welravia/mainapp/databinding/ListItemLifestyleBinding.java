/*
 * Binds the list_item_lifestyle layout to typed fields: its ConstraintLayout root, two icon
 * images, a name text and a sync indicator image. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by id and builds the object only when all four are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ListItemLifestyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView lifestyleItemIcon;

  @NonNull
  public final TextView lifestyleItemName;

  @NonNull
  public final ImageView moduleSyncFailedIndicator;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ListItemLifestyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull ImageView lifestyleItemIcon, @NonNull TextView lifestyleItemName,
      @NonNull ImageView moduleSyncFailedIndicator) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.lifestyleItemIcon = lifestyleItemIcon;
    this.lifestyleItemName = lifestyleItemName;
    this.moduleSyncFailedIndicator = moduleSyncFailedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachment stays off so the inflater can size the root for that
    // container. Attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_lifestyle, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLifestyleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.lifestyleItemIcon;
      ImageView lifestyleItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleItemIcon == null) {
        break missingId;
      }

      id = R.id.lifestyleItemName;
      TextView lifestyleItemName = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleItemName == null) {
        break missingId;
      }

      id = R.id.moduleSyncFailedIndicator;
      ImageView moduleSyncFailedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (moduleSyncFailedIndicator == null) {
        break missingId;
      }

      return new ListItemLifestyleBinding((ConstraintLayout) rootView, chevron, lifestyleItemIcon,
          lifestyleItemName, moduleSyncFailedIndicator);
    }
    // Example: if only moduleSyncFailedIndicator is absent, id still holds
    // R.id.moduleSyncFailedIndicator, and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
