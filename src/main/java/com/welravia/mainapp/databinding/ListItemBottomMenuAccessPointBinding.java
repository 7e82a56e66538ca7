/*
 * Wraps list_item_bottom_menu_access_point, a ConstraintLayout row with a name TextView and a
 * ProgressBar. Both inflate overloads end in bind, which requires accessPointName and then
 * unlockProgress. The instance is built only when both are present, and the first absent one is
 * named in a NullPointerException.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemBottomMenuAccessPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessPointName;

  @NonNull
  public final ProgressBar unlockProgress;

  private ListItemBottomMenuAccessPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessPointName, @NonNull ProgressBar unlockProgress) {
    this.rootView = rootView;
    this.accessPointName = accessPointName;
    this.unlockProgress = unlockProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomMenuAccessPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to derive layout params from, and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomMenuAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, and the optional attach below
    // keeps that root for bind.
    View root = inflater.inflate(R.layout.list_item_bottom_menu_access_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomMenuAccessPointBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported. If both children are missing, the message names
    // accessPointName, because that lookup breaks first.
    missingId: {
      id = R.id.accessPointName;
      TextView accessPointName = ViewBindings.findChildViewById(rootView, id);
      if (accessPointName == null) {
        break missingId;
      }

      id = R.id.unlockProgress;
      ProgressBar unlockProgress = ViewBindings.findChildViewById(rootView, id);
      if (unlockProgress == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ListItemBottomMenuAccessPointBinding((ConstraintLayout) rootView, accessPointName,
          unlockProgress);
    }
    // id still holds the failing lookup's id, which getResourceName turns into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
