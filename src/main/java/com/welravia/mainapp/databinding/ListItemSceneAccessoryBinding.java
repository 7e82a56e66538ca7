/*
 * Binds a scene-accessory card row with two text views and a delete image to typed fields. The
 * inflate overloads load the row layout and defer to bind. bind resolves accessoryDescription,
 * deleteButton and deviceName in that order and returns a holder only when all three exist.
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

/**
 * List item displaying a single scene accessory.
 */
public final class ListItemSceneAccessoryBinding implements ViewBinding {

  /**
   * Root card of the row as passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Description of the accessory.
   */
  @NonNull
  public final TextView accessoryDescription;

  /**
   * Button to delete this accessory.
   */
  @NonNull
  public final ImageView deleteButton;

  /**
   * Device name.
   */
  @NonNull
  public final TextView deviceName;

  /**
   * All references are final, so a holder always points at the views of the one inflated row it
   * was built from.
   */
  private ListItemSceneAccessoryBinding(@NonNull final CardView rootView,
      @NonNull final TextView accessoryDescription,
      @NonNull final ImageView deleteButton,
      @NonNull final TextView deviceName) {
    this.rootView = rootView;
    this.accessoryDescription = accessoryDescription;
    this.deleteButton = deleteButton;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSceneAccessoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSceneAccessoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.list_item_scene_accessory, parent, false);
    // Adding after inflation rather than inside inflate keeps root equal to the row itself instead
    // of the parent. Parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneAccessoryBinding bind(@NonNull final View rootView) {
    int id;
    // A row lacking both deleteButton and deviceName reports only deleteButton, since the first
    // failed lookup ends the block.
    missingId: {
      id = R.id.accessoryDescription;
      final TextView accessoryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accessoryDescription == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      final ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deviceName;
      final TextView deviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      return new ListItemSceneAccessoryBinding((CardView) rootView, accessoryDescription, deleteButton, deviceName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
