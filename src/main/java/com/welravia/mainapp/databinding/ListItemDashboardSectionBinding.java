/*
 * Wraps one inflated dashboard section row and exposes its root ConstraintLayout, a divider view
 * and a title TextView as final fields. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an existing row view straight to bind. bind casts the root first and
 * then resolves each child under it. It either returns an instance with every field set or throws
 * and names the missing child, so a returned binding never holds a null view.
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

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_dashboard_section.xml
 */
public final class ListItemDashboardSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so every instance comes from bind, and bind has already found each argument.
   */
  private ListItemDashboardSectionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout layout, @NonNull final View divider,
      @NonNull final TextView titleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.divider = divider;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardSectionBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the row is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters and
    // addView below does the attaching. parent must be non-null when attachToParent is true, or
    // addView throws.
    final View root = inflater.inflate(R.layout.list_item_dashboard_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout as layout before any lookup. A root of another type
   * therefore fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ListItemDashboardSectionBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    final ConstraintLayout layout = (ConstraintLayout) rootView;
    // id always holds the last ID tried, which is the missing one when control breaks out of the
    // labeled block.
    int id;
    missingId: {
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleView;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ListItemDashboardSectionBinding((ConstraintLayout) rootView, layout, divider,
          titleView);
    }
    // Example: if divider is found but titleView is not, id is R.id.titleView here and the message
    // ends with its resource name, in package:id/titleView form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
