/*
 * Gives typed access to the list_item_profile_header layout: a CardView root holding two images
 * and two texts. inflate calls bind, which resolves editPhotoButton, name, occupancy and photo by
 * id in that order. It throws a NullPointerException naming the first absent one; otherwise it
 * returns a binding whose fields stay fixed to that tree.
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

public final class ListItemProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ImageView, found under R.id.editPhotoButton.
   */
  @NonNull
  public final ImageView editPhotoButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView occupancy;

  @NonNull
  public final ImageView photo;

  /**
   * Argument order matches the field order, and bind passes the views in the order it finds them.
   */
  private ListItemProfileHeaderBinding(@NonNull CardView rootView,
      @NonNull ImageView editPhotoButton, @NonNull TextView name, @NonNull TextView occupancy,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.editPhotoButton = editPhotoButton;
    this.name = name;
    this.occupancy = occupancy;
    this.photo = photo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates list_item_profile_header; at this point the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.list_item_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.editPhotoButton;
      ImageView editPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoButton == null) {
        break missingId;
      }

      // The id resource is R.id.name, so the message reads package:id/name if this view is absent.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.occupancy;
      TextView occupancy = ViewBindings.findChildViewById(rootView, id);
      if (occupancy == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The root cast requires a CardView at the top of the
      // layout.
      return new ListItemProfileHeaderBinding((CardView) rootView, editPhotoButton, name, occupancy,
          photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
