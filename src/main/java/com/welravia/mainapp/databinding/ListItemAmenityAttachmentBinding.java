/*
 * Binds the list_item_amenity_attachment row: an outer ConstraintLayout holding an inner
 * ConstraintLayout container, a delete button, an icon, and two text views for name and size.
 * inflate builds the row and hands it to bind, which looks up the five children by id in order.
 * bind returns the binding only when all five are found; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemAmenityAttachmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A separate, nested ConstraintLayout found by id. It is distinct from rootView, which bind
   * takes from its argument.
   */
  public final ConstraintLayout attachmentContainer;

  public final ImageButton attachmentDelete;

  public final ImageView attachmentIcon;

  public final TextView attachmentName;

  public final TextView attachmentSize;

  /**
   * Private. bind is its only caller and passes only views it has found to be non-null.
   */
  private ListItemAmenityAttachmentBinding(ConstraintLayout rootView,
      ConstraintLayout attachmentContainer, ImageButton attachmentDelete,
      ImageView attachmentIcon, TextView attachmentName,
      TextView attachmentSize) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentDelete = attachmentDelete;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
    this.attachmentSize = attachmentSize;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemAmenityAttachmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with false, so its layout parameters shape the row. The row is
   * added to parent only on request, and then parent must be non-null.
   */
  public static ListItemAmenityAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_amenity_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAmenityAttachmentBinding bind(View rootView) {
    int id;
    // Checks run in the order container, delete, icon, name, size. If the delete button and the
    // name text are both absent, the message names attachmentDelete.
    missingId: {
      id = R.id.attachmentContainer;
      ConstraintLayout attachmentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.attachmentDelete;
      ImageButton attachmentDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (attachmentDelete == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      ImageView attachmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachmentSize;
      TextView attachmentSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentSize == null) {
        break missingId;
      }

      return new ListItemAmenityAttachmentBinding((ConstraintLayout) rootView, attachmentContainer,
          attachmentDelete, attachmentIcon, attachmentName, attachmentSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
