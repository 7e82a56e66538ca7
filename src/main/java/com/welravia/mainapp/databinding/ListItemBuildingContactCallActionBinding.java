/*
 * Provides typed references into list_item_building_contact_call_action. The layout is a
 * ConstraintLayout row with two nested ConstraintLayouts, three TextViews, an ImageView, a
 * secondary TextView and a plain View. Calls flow from either inflate overload into bind, which
 * resolves eight children by id in order and constructs the binding only when all of them exist.
 * Three fields have names that differ from their layout ids. To find the layout element, use the
 * id passed to findChildViewById, not the field name.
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

public final class ListItemBuildingContactCallActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buildingAddressGroup;

  @NonNull
  public final TextView buildingContactsBuildingView;

  @NonNull
  public final TextView buildingContactsCallBuildingView;

  @NonNull
  public final TextView buildingTitle;

  @NonNull
  public final ConstraintLayout callActionGroup;

  /**
   * Found through R.id.imageView, not an id matching this field name.
   */
  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The root itself, cast in bind, so container and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found through R.id.textView2.
   */
  @NonNull
  public final TextView secondaryText;

  /**
   * Found through R.id.view and typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View overlayView;

  private ListItemBuildingContactCallActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buildingAddressGroup,
      @NonNull TextView buildingContactsBuildingView,
      @NonNull TextView buildingContactsCallBuildingView, @NonNull TextView buildingTitle,
      @NonNull ConstraintLayout callActionGroup, @NonNull ImageView thumbnailImage,
      @NonNull ConstraintLayout container, @NonNull TextView secondaryText,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.buildingAddressGroup = buildingAddressGroup;
    this.buildingContactsBuildingView = buildingContactsBuildingView;
    this.buildingContactsCallBuildingView = buildingContactsCallBuildingView;
    this.buildingTitle = buildingTitle;
    this.callActionGroup = callActionGroup;
    this.thumbnailImage = thumbnailImage;
    this.container = container;
    this.secondaryText = secondaryText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBuildingContactCallActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBuildingContactCallActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own root. attachToParent only decides whether addView is called
    // below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.list_item_building_contact_call_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBuildingContactCallActionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is left on the failing one when the block breaks. For
    // example, a missing callActionGroup is reported after the four earlier lookups succeeded.
    missingId: {
      id = R.id.buildingAddressGroup;
      ConstraintLayout buildingAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (buildingAddressGroup == null) {
        break missingId;
      }

      id = R.id.buildingContactsBuildingView;
      TextView buildingContactsBuildingView = ViewBindings.findChildViewById(rootView, id);
      if (buildingContactsBuildingView == null) {
        break missingId;
      }

      id = R.id.buildingContactsCallBuildingView;
      TextView buildingContactsCallBuildingView = ViewBindings.findChildViewById(rootView, id);
      if (buildingContactsCallBuildingView == null) {
        break missingId;
      }

      id = R.id.buildingTitle;
      TextView buildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingTitle == null) {
        break missingId;
      }

      id = R.id.callActionGroup;
      ConstraintLayout callActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (callActionGroup == null) {
        break missingId;
      }

      // A renamed lookup: the layout id imageView is stored in thumbnailImage. An error message
      // for this step shows imageView, not the field name.
      id = R.id.imageView;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Casting the root here, before the last two lookups, means a root of the wrong type throws
      // ClassCastException even when textView2 or view would also be missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The layout id textView2 is stored in the field secondaryText.
      id = R.id.textView2;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The layout id view is stored in the field overlayView. Only View is required, so any
      // element type with this id passes.
      id = R.id.view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. It is the same object as container.
      return new ListItemBuildingContactCallActionBinding((ConstraintLayout) rootView,
          buildingAddressGroup, buildingContactsBuildingView, buildingContactsCallBuildingView,
          buildingTitle, callActionGroup, thumbnailImage, container, secondaryText, overlayView);
    }
    // Reached only by a break. getResourceName turns id into its package-qualified resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
