/*
 * Wraps the chip_amenity_time layout, whose root is itself a Material Chip with no bound children,
 * so the binding only holds and returns that chip. inflate produces the view, and bind casts it.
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

public final class ChipAmenityTimeBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipAmenityTimeBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipAmenityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipAmenityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_amenity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipAmenityTimeBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. A non-Chip view passes it and
    // fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipAmenityTimeBinding((Chip) rootView);
  }
}
