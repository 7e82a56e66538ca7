/*
 * Binds the day_picker_view layout: a HorizontalScrollView root holding a ChipGroup and a
 * LinearLayout, which bind looks up by ID. Both inflate overloads go through bind, so a binding
 * exists only when both containers are present. Otherwise a NullPointerException is thrown
 * carrying the missing container's resource name.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welravia.savills.R;
import com.google.android.material.chip.ChipGroup;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class DayPickerViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup dayOfWeekChipContainer;

  @NonNull
  public final LinearLayout dayOfWeekLabelContainer;

  private DayPickerViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup dayOfWeekChipContainer, @NonNull LinearLayout dayOfWeekLabelContainer) {
    this.rootView = rootView;
    this.dayOfWeekChipContainer = dayOfWeekChipContainer;
    this.dayOfWeekLabelContainer = dayOfWeekLabelContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // The ChipGroup is checked first, so if neither container exists the error names
    // dayOfWeekChipContainer.
    missingId: {
      id = R.id.dayOfWeekChipContainer;
      ChipGroup dayOfWeekChipContainer = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekChipContainer == null) {
        break missingId;
      }

      id = R.id.dayOfWeekLabelContainer;
      LinearLayout dayOfWeekLabelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekLabelContainer == null) {
        break missingId;
      }

      // The ID lookups do not verify the root type, so a root that is not a HorizontalScrollView
      // raises ClassCastException here.
      return new DayPickerViewBinding((HorizontalScrollView) rootView, dayOfWeekChipContainer,
          dayOfWeekLabelContainer);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
