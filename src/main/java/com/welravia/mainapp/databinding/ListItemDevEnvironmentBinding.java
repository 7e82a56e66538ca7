/*
 * Wraps one card in an environment list: a root CardView holding a LinearLayout card body, a check
 * icon, a divider view and a name TextView. The inflate overloads inflate the card without
 * attaching, add it to the parent when asked, and pass it to bind. bind resolves the four children
 * in a fixed order and casts the root last. It returns a binding only when every child is present
 * and otherwise throws a NullPointerException naming the first missing one.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_dev_environment.xml
 */
public final class ListItemDevEnvironmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout environmentCard;

  @NonNull
  public final ImageView environmentCheckIcon;

  @NonNull
  public final View environmentDivider;

  @NonNull
  public final TextView environmentName;

  /**
   * Private, so every instance comes from bind with all four child views already checked for null.
   */
  private ListItemDevEnvironmentBinding(@NonNull final CardView rootView,
      @NonNull final LinearLayout environmentCard,
      @NonNull final ImageView environmentCheckIcon, @NonNull final View environmentDivider,
      @NonNull final TextView environmentName) {
    this.rootView = rootView;
    this.environmentCard = environmentCard;
    this.environmentCheckIcon = environmentCheckIcon;
    this.environmentDivider = environmentDivider;
    this.environmentName = environmentName;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDevEnvironmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent yields an unattached card with no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDevEnvironmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only shapes layout parameters during inflation. addView attaches afterwards and
    // requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_dev_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDevEnvironmentBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is environmentCard, environmentCheckIcon, environmentDivider,
    // environmentName. Example: if only environmentDivider is missing, the first two lookups
    // succeed and the third breaks out with id set to R.id.environmentDivider. environmentName is
    // then never looked up.
    missingId: {
      id = R.id.environmentCard;
      final LinearLayout environmentCard = ViewBindings.findChildViewById(rootView, id);
      if (environmentCard == null) {
        break missingId;
      }

      id = R.id.environmentCheckIcon;
      final ImageView environmentCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (environmentCheckIcon == null) {
        break missingId;
      }

      id = R.id.environmentDivider;
      final View environmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (environmentDivider == null) {
        break missingId;
      }

      id = R.id.environmentName;
      final TextView environmentName = ViewBindings.findChildViewById(rootView, id);
      if (environmentName == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a root of another type throws
      // ClassCastException here only when every child exists.
      return new ListItemDevEnvironmentBinding((CardView) rootView, environmentCard,
          environmentCheckIcon, environmentDivider, environmentName);
    }
    // The integer ID is turned into its package:id/name form so the exception names the missing
    // view readably.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
