/*
 * Wraps one card in a branch list: a root CardView holding a ConstraintLayout card body, a check
 * icon, a name TextView and a delete ImageView. The inflate overloads inflate the card unattached,
 * optionally add it to the parent, and pass it to bind. bind resolves the four children in a fixed
 * order and then casts the root to CardView. Callers receive either a binding with every view
 * present or a NullPointerException naming the first missing ID.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_dev_branch.xml
 */
public final class ListItemDevBranchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout branchCard;

  @NonNull
  public final ImageView branchCheckIcon;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView deleteBranchButton;

  /**
   * Private, so only bind constructs instances, and only once all four children are non-null.
   */
  private ListItemDevBranchBinding(@NonNull final CardView rootView,
      @NonNull final ConstraintLayout branchCard, @NonNull final ImageView branchCheckIcon,
      @NonNull final TextView branchName, @NonNull final ImageView deleteBranchButton) {
    this.rootView = rootView;
    this.branchCard = branchCard;
    this.branchCheckIcon = branchCheckIcon;
    this.branchName = branchName;
    this.deleteBranchButton = deleteBranchButton;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDevBranchBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing a null parent produces an unattached card with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDevBranchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only influences layout parameters here. Attaching is done by addView, which
    // throws if attachToParent is true and parent is null.
    final View root = inflater.inflate(R.layout.list_item_dev_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDevBranchBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is branchCard, branchCheckIcon, branchName, deleteBranchButton. Example: if
    // branchName and deleteBranchButton are both absent, the third check breaks out with id set to
    // R.id.branchName, and deleteBranchButton is never looked up.
    missingId: {
      id = R.id.branchCard;
      final ConstraintLayout branchCard = ViewBindings.findChildViewById(rootView, id);
      if (branchCard == null) {
        break missingId;
      }

      id = R.id.branchCheckIcon;
      final ImageView branchCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (branchCheckIcon == null) {
        break missingId;
      }

      id = R.id.branchName;
      final TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.deleteBranchButton;
      final ImageView deleteBranchButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteBranchButton == null) {
        break missingId;
      }

      // The CardView cast runs after the child checks, so a root of another type throws
      // ClassCastException here rather than reporting a missing view.
      return new ListItemDevBranchBinding((CardView) rootView, branchCard, branchCheckIcon,
          branchName, deleteBranchButton);
    }
    // getResourceName turns the integer ID into its package:id/name form so the exception message
    // is readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
