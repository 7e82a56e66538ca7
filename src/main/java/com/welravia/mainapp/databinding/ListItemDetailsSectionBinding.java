/*
 * Wraps a details section header: a root ConstraintLayout with a single title TextView. The two
 * inflate overloads funnel into bind after optional attachment, and bind can also bind an existing
 * view. bind performs one lookup and either returns the binding or throws a NullPointerException
 * naming the missing title ID.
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
 * list_item_details_section.xml
 */
public final class ListItemDetailsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsSectionTitle;

  /**
   * Private, so bind is the only place an instance is made, and only after the title has been
   * found.
   */
  private ListItemDetailsSectionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView detailsSectionTitle) {
    this.rootView = rootView;
    this.detailsSectionTitle = detailsSectionTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsSectionBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the header is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below, which
    // requires parent to be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_details_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsSectionBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With only one lookup, reaching the code after this block always means detailsSectionTitle
    // was missing.
    missingId: {
      id = R.id.detailsSectionTitle;
      final TextView detailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsSectionTitle == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only when the title exists.
      return new ListItemDetailsSectionBinding((ConstraintLayout) rootView, detailsSectionTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
