/*
 * Binds a day-picker chip layout whose root is itself the Chip, so there are no child views to
 * look up. The inflate overloads inflate the layout without attaching, optionally add it to the
 * parent, and then call bind, which only checks for null and casts.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welravia.savills.R;
import com.google.android.material.chip.Chip;

import unnamed.ViewBinding;

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_day_picker_view_chip.xml
 */
public final class ListItemDayPickerViewChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ListItemDayPickerViewChipBinding(@NonNull final Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayPickerViewChipBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayPickerViewChipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView below throws if parent is null
    // while attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_day_picker_view_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayPickerViewChipBinding bind(@NonNull final View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView rather than
    // failing later. A non-null view that is not a Chip still throws ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemDayPickerViewChipBinding((Chip) rootView);
  }
}
