/*
 * Gives typed access to the list_item_request_attachment layout: a ConstraintLayout root with a
 * photo ImageView and an edit-photo ImageView. inflate inflates the layout and optionally attaches
 * it. bind then resolves both children by ID and builds an immutable binding.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class ListItemRequestAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are ImageView, so the views under these IDs must be ImageView or a subclass; a
   * view of another type throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView editPhotoButton;

  @NonNull
  public final ImageView photo;

  private ListItemRequestAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editPhotoButton, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.editPhotoButton = editPhotoButton;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRequestAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRequestAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_request_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRequestAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // editPhotoButton is looked up first, so if both views are missing, the error names
    // editPhotoButton.
    missingId: {
      id = R.id.editPhotoButton;
      ImageView editPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoButton == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new ListItemRequestAttachmentBinding((ConstraintLayout) rootView, editPhotoButton,
          photo);
    }
    // Reached only after a break; getResourceName gives the readable package:type/entry name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
