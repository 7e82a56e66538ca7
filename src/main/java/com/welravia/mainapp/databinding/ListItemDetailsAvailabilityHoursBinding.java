/*
 * Wraps one row of opening hours: a day title and a schedule TextView inside a root
 * ConstraintLayout. Rows come from an inflate overload, which inflates unattached, optionally
 * calls addView and then bind, or from bind on an existing view. bind looks up the schedule first
 * and then the title. It returns a binding only when both are present and otherwise throws and
 * names the first one missing.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_details_availability_hours.xml
 */
public final class ListItemDetailsAvailabilityHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayOfWeekSchedule;

  @NonNull
  public final TextView dayOfWeekTitle;

  /**
   * Private, so instances only come from bind, which has found both TextViews first.
   */
  private ListItemDetailsAvailabilityHoursBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView dayOfWeekSchedule, @NonNull final TextView dayOfWeekTitle) {
    this.rootView = rootView;
    this.dayOfWeekSchedule = dayOfWeekSchedule;
    this.dayOfWeekTitle = dayOfWeekTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsAvailabilityHoursBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // A null parent leaves the row unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsAvailabilityHoursBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent only guides layout parameters during inflation. attachToParent with a null parent
    // fails at addView.
    final View root = inflater.inflate(R.layout.list_item_details_availability_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsAvailabilityHoursBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // dayOfWeekSchedule is checked before dayOfWeekTitle. Example: if both are missing, the break
    // happens at the first check and the message names dayOfWeekSchedule.
    missingId: {
      id = R.id.dayOfWeekSchedule;
      final TextView dayOfWeekSchedule = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekSchedule == null) {
        break missingId;
      }

      id = R.id.dayOfWeekTitle;
      final TextView dayOfWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new ListItemDetailsAvailabilityHoursBinding((ConstraintLayout) rootView,
          dayOfWeekSchedule, dayOfWeekTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
