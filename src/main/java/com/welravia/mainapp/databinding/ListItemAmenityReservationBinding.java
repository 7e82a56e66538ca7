/*
 * Gives typed access to the views of the list_item_amenity_reservation layout. That layout is a
 * CardView root holding buttons with their text labels, three dividers, two ConstraintLayout
 * boxes, icons, text fields, and an included layout exposed as its own ViewNoConnectionBinding.
 * Callers get an instance from one of the inflate overloads, or from bind on a tree that is
 * already inflated. Each inflate path ends by calling bind. bind resolves nineteen children in a
 * fixed sequence, stops at the first one it cannot find, and names that id in a
 * NullPointerException. The constructor is private, so bind is the only place an instance is
 * created.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemAmenityReservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout activityLogButton;

  @NonNull
  public final TextView activityLogButtonText;

  /**
   * The same object as the root, assigned from rootView in bind rather than found by id.
   */
  @NonNull
  public final CardView container;

  /**
   * divider1 to divider3 and translucency are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout expandedBox;

  /**
   * This is not a raw view. bind finds the nonConnection child and passes it to
   * ViewNoConnectionBinding.bind, so this field holds that nested binding, and the included views
   * are reached through it.
   */
  @NonNull
  public final ViewNoConnectionBinding nonConnection;

  @NonNull
  public final ImageView paymentRequiredIcon;

  @NonNull
  public final ImageView recurringIcon;

  @NonNull
  public final FrameLayout reservationCancelButton;

  @NonNull
  public final TextView reservationCancelButtonText;

  @NonNull
  public final TextView reservationDate;

  @NonNull
  public final FrameLayout reservationDetailsButton;

  @NonNull
  public final TextView reservationDetailsButtonText;

  @NonNull
  public final ConstraintLayout reservationMainBox;

  @NonNull
  public final TextView reservationName;

  @NonNull
  public final TextView reservationStatus;

  @NonNull
  public final ImageView reservationThumbnail;

  @NonNull
  public final View translucency;

  private ListItemAmenityReservationBinding(@NonNull CardView rootView,
      @NonNull FrameLayout activityLogButton, @NonNull TextView activityLogButtonText,
      @NonNull CardView container, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ConstraintLayout expandedBox,
      @NonNull ViewNoConnectionBinding nonConnection, @NonNull ImageView paymentRequiredIcon,
      @NonNull ImageView recurringIcon, @NonNull FrameLayout reservationCancelButton,
      @NonNull TextView reservationCancelButtonText, @NonNull TextView reservationDate,
      @NonNull FrameLayout reservationDetailsButton,
      @NonNull TextView reservationDetailsButtonText,
      @NonNull ConstraintLayout reservationMainBox, @NonNull TextView reservationName,
      @NonNull TextView reservationStatus, @NonNull ImageView reservationThumbnail,
      @NonNull View translucency) {
    this.rootView = rootView;
    this.activityLogButton = activityLogButton;
    this.activityLogButtonText = activityLogButtonText;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.expandedBox = expandedBox;
    this.nonConnection = nonConnection;
    this.paymentRequiredIcon = paymentRequiredIcon;
    this.recurringIcon = recurringIcon;
    this.reservationCancelButton = reservationCancelButton;
    this.reservationCancelButtonText = reservationCancelButtonText;
    this.reservationDate = reservationDate;
    this.reservationDetailsButton = reservationDetailsButton;
    this.reservationDetailsButtonText = reservationDetailsButtonText;
    this.reservationMainBox = reservationMainBox;
    this.reservationName = reservationName;
    this.reservationStatus = reservationStatus;
    this.reservationThumbnail = reservationThumbnail;
    this.translucency = translucency;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAmenityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAmenityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the row root itself rather than the parent. Attaching
    // happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_amenity_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAmenityReservationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing child. For example,
    // a layout without divider2 fails after activityLogButton, activityLogButtonText and divider1
    // were found, and the message names divider2.
    missingId: {
      id = R.id.activityLogButton;
      FrameLayout activityLogButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLogButton == null) {
        break missingId;
      }

      id = R.id.activityLogButtonText;
      TextView activityLogButtonText = ViewBindings.findChildViewById(rootView, id);
      if (activityLogButtonText == null) {
        break missingId;
      }

      // container is bound by casting the root, not by lookup, so it has no id check. A
      // non-CardView root throws ClassCastException here.
      CardView container = (CardView) rootView;

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.expandedBox;
      ConstraintLayout expandedBox = ViewBindings.findChildViewById(rootView, id);
      if (expandedBox == null) {
        break missingId;
      }

      id = R.id.nonConnection;
      View nonConnection = ViewBindings.findChildViewById(rootView, id);
      if (nonConnection == null) {
        break missingId;
      }
      // The included layout is bound in the middle of the lookup sequence. Any exception from
      // ViewNoConnectionBinding.bind is thrown before the remaining ids are tried, and it does not
      // go through the missing-id message at the end of this method.
      ViewNoConnectionBinding binding_nonConnection = ViewNoConnectionBinding.bind(nonConnection);

      id = R.id.paymentRequiredIcon;
      ImageView paymentRequiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentRequiredIcon == null) {
        break missingId;
      }

      id = R.id.recurringIcon;
      ImageView recurringIcon = ViewBindings.findChildViewById(rootView, id);
      if (recurringIcon == null) {
        break missingId;
      }

      id = R.id.reservationCancelButton;
      FrameLayout reservationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationCancelButton == null) {
        break missingId;
      }

      id = R.id.reservationCancelButtonText;
      TextView reservationCancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (reservationCancelButtonText == null) {
        break missingId;
      }

      id = R.id.reservationDate;
      TextView reservationDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationDate == null) {
        break missingId;
      }

      id = R.id.reservationDetailsButton;
      FrameLayout reservationDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationDetailsButton == null) {
        break missingId;
      }

      id = R.id.reservationDetailsButtonText;
      TextView reservationDetailsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (reservationDetailsButtonText == null) {
        break missingId;
      }

      id = R.id.reservationMainBox;
      ConstraintLayout reservationMainBox = ViewBindings.findChildViewById(rootView, id);
      if (reservationMainBox == null) {
        break missingId;
      }

      id = R.id.reservationName;
      TextView reservationName = ViewBindings.findChildViewById(rootView, id);
      if (reservationName == null) {
        break missingId;
      }

      id = R.id.reservationStatus;
      TextView reservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (reservationStatus == null) {
        break missingId;
      }

      id = R.id.reservationThumbnail;
      ImageView reservationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (reservationThumbnail == null) {
        break missingId;
      }

      id = R.id.translucency;
      View translucency = ViewBindings.findChildViewById(rootView, id);
      if (translucency == null) {
        break missingId;
      }

      // The root is cast to CardView again for the rootView field. It is the same object already
      // stored in container.
      return new ListItemAmenityReservationBinding((CardView) rootView, activityLogButton,
          activityLogButtonText, container, divider1, divider2, divider3, expandedBox,
          binding_nonConnection, paymentRequiredIcon, recurringIcon, reservationCancelButton,
          reservationCancelButtonText, reservationDate, reservationDetailsButton,
          reservationDetailsButtonText, reservationMainBox, reservationName, reservationStatus,
          reservationThumbnail, translucency);
    }
    // Reached only by a break. getResourceName turns the integer id into its package-qualified
    // resource name, so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
