/*
 * Gives typed access to the list_item_event_log_barcode card: sixteen children found by id plus
 * the root card itself. inflate builds the tree and hands the root to bind. bind checks the ids in
 * a fixed order, stops at the first one absent under the root, and otherwise passes every
 * reference to the private constructor. The authorize button container is not exposed as a plain
 * view; it is wrapped in its own AuthorizeEventButtonBinding, which is bound while the outer
 * lookups are still running.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class ListItemEventLogBarcodeBinding implements ViewBinding {
  /**
   * The same object as the public cardView field; getRoot returns it typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding built from the child with id authorizeEventButtonContainer, not that view
   * itself.
   */
  @NonNull
  public final AuthorizeEventButtonBinding authorizeEventButton;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView barcodeSection;

  /**
   * The root card under a public name; bind takes it from the root, not by id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout descriptionBox;

  @NonNull
  public final View divider;

  /**
   * Bound from id eventLogBarcodeNonConnectionBox; the field drops the prefix.
   */
  @NonNull
  public final ConstraintLayout nonConnectionBox;

  /**
   * Bound from id eventLogBarcodeTranslucency.
   */
  @NonNull
  public final View translucency;

  @NonNull
  public final ConstraintLayout expandedBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView recipientFullName;

  @NonNull
  public final TextView recipientUsername;

  /**
   * The lookup uses R.id.tackingNumberLabel, so renaming this field does not change which id is
   * searched.
   */
  @NonNull
  public final TextView trackingNumberLabel;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final TextView type;

  /**
   * Bound from id unsynched_indicator.
   */
  @NonNull
  public final TextView unsynchedIndicator;

  private ListItemEventLogBarcodeBinding(@NonNull CardView rootView,
      @NonNull AuthorizeEventButtonBinding authorizeEventButton,
      @NonNull ImageView barcodeImage, @NonNull TextView barcodeSection,
      @NonNull CardView cardView, @NonNull TextView date,
      @NonNull ConstraintLayout descriptionBox, @NonNull View divider,
      @NonNull ConstraintLayout nonConnectionBox, @NonNull View translucency,
      @NonNull ConstraintLayout expandedBox, @NonNull ImageView icon,
      @NonNull TextView recipientFullName, @NonNull TextView recipientUsername,
      @NonNull TextView trackingNumberLabel, @NonNull TextView trackingNumber,
      @NonNull TextView type, @NonNull TextView unsynchedIndicator) {
    this.rootView = rootView;
    this.authorizeEventButton = authorizeEventButton;
    this.barcodeImage = barcodeImage;
    this.barcodeSection = barcodeSection;
    this.cardView = cardView;
    this.date = date;
    this.descriptionBox = descriptionBox;
    this.divider = divider;
    this.nonConnectionBox = nonConnectionBox;
    this.translucency = translucency;
    this.expandedBox = expandedBox;
    this.icon = icon;
    this.recipientFullName = recipientFullName;
    this.recipientUsername = recipientUsername;
    this.trackingNumberLabel = trackingNumberLabel;
    this.trackingNumber = trackingNumber;
    this.type = type;
    this.unsynchedIndicator = unsynchedIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventLogBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventLogBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the new root rather than the parent; parent
    // still supplies layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.list_item_event_log_barcode, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventLogBarcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.authorizeEventButtonContainer;
      View authorizeEventButton = ViewBindings.findChildViewById(rootView, id);
      if (authorizeEventButton == null) {
        break missingId;
      }
      // The container is passed to the nested binding's bind at once, so any exception from that
      // bind propagates before the lookups below run.
      AuthorizeEventButtonBinding binding_authorizeEventButton = AuthorizeEventButtonBinding.bind(authorizeEventButton);

      id = R.id.barcode;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.barcodeSection;
      TextView barcodeSection = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSection == null) {
        break missingId;
      }

      // The cast sits midway through the checks: a root that is not a CardView throws
      // ClassCastException here, before date and the later ids are looked up, so that case never
      // produces the missing-id message.
      CardView cardView = (CardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.descriptionBox;
      ConstraintLayout descriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eventLogBarcodeNonConnectionBox;
      ConstraintLayout nonConnectionBox = ViewBindings.findChildViewById(rootView, id);
      if (nonConnectionBox == null) {
        break missingId;
      }

      id = R.id.eventLogBarcodeTranslucency;
      View translucency = ViewBindings.findChildViewById(rootView, id);
      if (translucency == null) {
        break missingId;
      }

      id = R.id.expandedBox;
      ConstraintLayout expandedBox = ViewBindings.findChildViewById(rootView, id);
      if (expandedBox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recipientFullName;
      TextView recipientFullName = ViewBindings.findChildViewById(rootView, id);
      if (recipientFullName == null) {
        break missingId;
      }

      id = R.id.recipientUsername;
      TextView recipientUsername = ViewBindings.findChildViewById(rootView, id);
      if (recipientUsername == null) {
        break missingId;
      }

      id = R.id.tackingNumberLabel;
      TextView trackingNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberLabel == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      TextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unsynched_indicator;
      TextView unsynchedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unsynchedIndicator == null) {
        break missingId;
      }

      // rootView and cardView are passed as the same object, so getRoot and the cardView field
      // agree.
      return new ListItemEventLogBarcodeBinding((CardView) rootView, binding_authorizeEventButton,
          barcodeImage, barcodeSection, cardView, date, descriptionBox, divider, nonConnectionBox,
          translucency, expandedBox, icon, recipientFullName, recipientUsername,
          trackingNumberLabel, trackingNumber, type, unsynchedIndicator);
    }
    // For example, with the divider absent, id is R.id.divider when the block breaks, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
