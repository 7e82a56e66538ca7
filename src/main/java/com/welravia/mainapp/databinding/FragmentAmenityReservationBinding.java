/*
 * Wraps an already inflated fragment_amenity_reservation root in typed fields, looking every id up
 * once inside the constructor. Each lookup goes through required, so a layout without one of these
 * ids fails at bind with that id's resource name instead of leaving a null field for later.
 * Lookups search the root's whole subtree, so the views may sit at any depth.
 */
package com.welravia.mainapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;
import com.welravia.mainapp.core.view.DayPickerView;
import com.welravia.savills.R;

import unnamed.ViewBinding;

/**
 * Typed handles to the views of fragment_amenity_reservation, the reservation form.
 */
public final class FragmentAmenityReservationBinding implements ViewBinding {
  /**
   * Kept apart from the lookups: getRoot returns this exact view, not a found child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ImageView amenityImage;

  @NonNull
  public final TextView amenityName;

  @NonNull
  public final TextView staffMessageView;

  @NonNull
  public final TextView instructionsTitle;

  @NonNull
  public final TextView instructionsDescription;

  @NonNull
  public final TextView reservationDateTitle;

  @NonNull
  public final TextView checkInOutDateTitle;

  @NonNull
  public final TextView reservationDateText;

  @NonNull
  public final DayPickerView dayPickerView;

  @NonNull
  public final LinearLayout multidayReservationDetails;

  @NonNull
  public final TextView checkInTimeText;

  @NonNull
  public final TextView checkOutTimeText;

  @NonNull
  public final LinearLayout timeSlotsGroup;

  @NonNull
  public final TextView reservationStartTimeTitle;

  @NonNull
  public final HorizontalScrollView startTimeScrollView;

  @NonNull
  public final ChipGroup startTimeGroup;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final HorizontalScrollView durationScrollView;

  @NonNull
  public final ChipGroup durationGroup;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final LinearLayout attachmentsList;

  @NonNull
  public final LinearLayout addAttachmentButtonContainer;

  @NonNull
  public final LinearLayout amountDueSection;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView cleaningFeeText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final Button reserveAmenityButton;

  /**
   * Fields are looked up in declaration order, and the first missing id ends the constructor, so
   * ids after it are not checked.
   */
  private FragmentAmenityReservationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    // T is inferred from each field, so a view of another class throws ClassCastException at the
    // assignment rather than inside required; dayPickerView, for example, must be a DayPickerView
    // in the layout.
    this.progressCircular = required(rootView, R.id.progressCircular);
    this.amenityImage = required(rootView, R.id.amenityImage);
    this.amenityName = required(rootView, R.id.amenityName);
    this.staffMessageView = required(rootView, R.id.staffMessageView);
    this.instructionsTitle = required(rootView, R.id.instructionsTitle);
    this.instructionsDescription = required(rootView, R.id.instructionsDescription);
    this.reservationDateTitle = required(rootView, R.id.reservationDateTitle);
    this.checkInOutDateTitle = required(rootView, R.id.checkInOutDateTitle);
    this.reservationDateText = required(rootView, R.id.reservationDateText);
    this.dayPickerView = required(rootView, R.id.dayPickerView);
    this.multidayReservationDetails = required(rootView, R.id.multidayReservationDetails);
    this.checkInTimeText = required(rootView, R.id.checkInTimeText);
    this.checkOutTimeText = required(rootView, R.id.checkOutTimeText);
    this.timeSlotsGroup = required(rootView, R.id.timeSlotsGroup);
    this.reservationStartTimeTitle = required(rootView, R.id.reservationStartTimeTitle);
    this.startTimeScrollView = required(rootView, R.id.startTimeScrollView);
    this.startTimeGroup = required(rootView, R.id.startTimeGroup);
    this.durationTitle = required(rootView, R.id.durationTitle);
    this.durationScrollView = required(rootView, R.id.durationScrollView);
    this.durationGroup = required(rootView, R.id.durationGroup);
    this.descriptionEditText = required(rootView, R.id.descriptionEditText);
    this.attachmentsList = required(rootView, R.id.attachmentsList);
    this.addAttachmentButtonContainer = required(rootView, R.id.addAttachmentButtonContainer);
    this.amountDueSection = required(rootView, R.id.amountDueSection);
    this.priceText = required(rootView, R.id.priceText);
    this.cleaningFeeText = required(rootView, R.id.cleaningFeeText);
    this.taxText = required(rootView, R.id.taxText);
    this.totalText = required(rootView, R.id.totalText);
    // Once this last lookup succeeds every field is non-null, matching the @NonNull marks.
    this.reserveAmenityButton = required(rootView, R.id.reserveAmenityButton);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmenityReservationBinding bind(@NonNull View rootView) {
    // The root must be a ScrollView; another type throws ClassCastException before any lookup.
    return new FragmentAmenityReservationBinding((ScrollView) rootView);
  }

  /**
   * findViewById checks the root itself and then its descendants, returning the first view with
   * the id.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName turns the numeric id into a package:type/entry name for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
