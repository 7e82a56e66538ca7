/*
 * Binds the list_item_amenity_v2 layout: a CardView root with one required TextView, plus the root
 * exposed a second time as container. With only one lookup, bind uses no labelled block and throws
 * directly when the name view is absent.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemAmenityV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amenityName;

  @NonNull
  public final CardView container;

  private ListItemAmenityV2Binding(@NonNull CardView rootView, @NonNull TextView amenityName,
      @NonNull CardView container) {
    this.rootView = rootView;
    this.amenityName = amenityName;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAmenityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAmenityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_amenity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAmenityV2Binding bind(@NonNull View rootView) {
    TextView amenityName = ViewBindings.findChildViewById(rootView, R.id.amenityName);
    if (amenityName == null) {
      // The message is built from the resource name of R.id.amenityName, resolved through the
      // root's Resources, so it shows the id's entry name rather than the raw integer.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.amenityName)));
    }

    // container aliases the root, so container and getRoot() are the same CardView. A root of
    // another type fails this cast.
    CardView container = (CardView) rootView;

    return new ListItemAmenityV2Binding((CardView) rootView, amenityName, container);
  }
}
