/*
 * Wraps an inflated list_item_local_offer view, exposing its ConstraintLayout root, two ImageViews
 * and four TextViews as public final fields. Callers can go through the inflate overloads, which
 * end in bind, or call bind on a view tree they already hold. bind checks the six children in the
 * order chevron, offerExpires, offerImage, offerName, offerProviderName, offerSubtitle and stops
 * at the first that is absent.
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

public final class ListItemLocalOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView offerExpires;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerProviderName;

  @NonNull
  public final TextView offerSubtitle;

  /**
   * Only stores references and changes no view, so the fields stay tied to the one tree passed to
   * bind.
   */
  private ListItemLocalOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull TextView offerExpires, @NonNull ImageView offerImage, @NonNull TextView offerName,
      @NonNull TextView offerProviderName, @NonNull TextView offerSubtitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.offerExpires = offerExpires;
    this.offerImage = offerImage;
    this.offerName = offerName;
    this.offerProviderName = offerProviderName;
    this.offerSubtitle = offerSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ListItemLocalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). The result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_local_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocalOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labelled block sends every failed lookup to one shared error path below instead of
    // throwing in six places.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.offerExpires;
      TextView offerExpires = ViewBindings.findChildViewById(rootView, id);
      if (offerExpires == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerName;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offerProviderName;
      TextView offerProviderName = ViewBindings.findChildViewById(rootView, id);
      if (offerProviderName == null) {
        break missingId;
      }

      id = R.id.offerSubtitle;
      TextView offerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offerSubtitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so each @NonNull field is met. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemLocalOfferBinding((ConstraintLayout) rootView, chevron, offerExpires,
          offerImage, offerName, offerProviderName, offerSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
