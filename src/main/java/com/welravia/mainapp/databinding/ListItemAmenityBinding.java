/*
 * Wraps an inflated list_item_amenity layout, whose root is a CardView, in an object that holds
 * typed references to its image, its name text and its payment-required label. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and throws if one is absent. All fields are final, so the references stay fixed once the
 * constructor has run.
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

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemAmenityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView amenityImage;

  @NonNull
  public final TextView amenityName;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView paymentRequiredLabel;

  private ListItemAmenityBinding(@NonNull CardView rootView, @NonNull ImageView amenityImage,
      @NonNull TextView amenityName, @NonNull CardView container,
      @NonNull TextView paymentRequiredLabel) {
    this.rootView = rootView;
    this.amenityImage = amenityImage;
    this.amenityName = amenityName;
    this.container = container;
    this.paymentRequiredLabel = paymentRequiredLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, so the returned View is the
    // inflated root itself. A given parent only supplies layout params, and attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.list_item_amenity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAmenityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the error below names the first missing child in lookup order. For example, if
    // amenityName is absent, the message reports amenityName even though amenityImage was found.
    missingId: {
      id = R.id.amenityImage;
      ImageView amenityImage = ViewBindings.findChildViewById(rootView, id);
      if (amenityImage == null) {
        break missingId;
      }

      id = R.id.amenityName;
      TextView amenityName = ViewBindings.findChildViewById(rootView, id);
      if (amenityName == null) {
        break missingId;
      }

      // container is the root itself, so container and getRoot() return the same object. A root of
      // another type throws ClassCastException here.
      CardView container = (CardView) rootView;

      id = R.id.paymentRequiredLabel;
      TextView paymentRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentRequiredLabel == null) {
        break missingId;
      }

      return new ListItemAmenityBinding((CardView) rootView, amenityImage, amenityName, container,
          paymentRequiredLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
