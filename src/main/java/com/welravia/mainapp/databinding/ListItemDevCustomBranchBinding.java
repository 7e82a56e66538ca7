/*
 * Wraps a card for entering a custom branch: a root CardView holding a LinearLayout card body, an
 * EditText for the branch name and a TextView used as the add button. Both inflate overloads
 * inflate unattached, optionally call addView, and then call bind. bind resolves addBranchButton,
 * branchCard and customBranchEditText in that order. It returns a binding only when all three
 * exist and otherwise throws a NullPointerException with the first missing resource name.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * list_item_dev_custom_branch.xml
 */
public final class ListItemDevCustomBranchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addBranchButton;

  @NonNull
  public final LinearLayout branchCard;

  @NonNull
  public final EditText customBranchEditText;

  /**
   * Private, so bind is the only constructor path, and it runs only after all three lookups have
   * succeeded.
   */
  private ListItemDevCustomBranchBinding(@NonNull final CardView rootView,
      @NonNull final TextView addBranchButton, @NonNull final LinearLayout branchCard,
      @NonNull final EditText customBranchEditText) {
    this.rootView = rootView;
    this.addBranchButton = addBranchButton;
    this.branchCard = branchCard;
    this.customBranchEditText = customBranchEditText;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDevCustomBranchBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the card is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDevCustomBranchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false in every case. Attaching happens through addView below, so a null
    // parent with attachToParent true throws there.
    final View root = inflater.inflate(R.layout.list_item_dev_custom_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDevCustomBranchBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks stop at the first null. Example: if branchCard is missing, id is R.id.branchCard
    // when control leaves the block, and customBranchEditText is never looked up or reported even
    // if it is also absent.
    missingId: {
      id = R.id.addBranchButton;
      final TextView addBranchButton = ViewBindings.findChildViewById(rootView, id);
      if (addBranchButton == null) {
        break missingId;
      }

      id = R.id.branchCard;
      final LinearLayout branchCard = ViewBindings.findChildViewById(rootView, id);
      if (branchCard == null) {
        break missingId;
      }

      id = R.id.customBranchEditText;
      final EditText customBranchEditText = ViewBindings.findChildViewById(rootView, id);
      if (customBranchEditText == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a wrong root type throws ClassCastException
      // only after every child is found.
      return new ListItemDevCustomBranchBinding((CardView) rootView, addBranchButton, branchCard,
          customBranchEditText);
    }
    // getResourceName maps the integer ID to its package:id/name string for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
