/*
 * Wraps one device row in a ConstraintLayout. The row has an icon, name and status texts, a
 * SwitchView, and a SeekBar with a progress label. It also has a Barrier and a Group, which are
 * ConstraintLayout helper views but are looked up by ID like the others. The inflate overloads
 * inflate the row unattached, optionally add it to the parent, and then call bind. bind resolves
 * eight children in a fixed order and casts the root last. It returns a binding only when every
 * child was found and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welravia.mainapp.core.view.SwitchView;
import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_device_switch.xml
 */
public final class ListItemDeviceSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, held as a field because the row layout declares it with an ID, so
   * bind requires it like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final SwitchView deviceSwitch;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A ConstraintLayout helper, held as a field because the row layout declares it with an ID. bind
   * requires it even though it is not a visible widget.
   */
  @NonNull
  public final Group seekBarGroup;

  @NonNull
  public final TextView seekBarProgress;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all eight
   * lookups returned non-null views.
   */
  private ListItemDeviceSwitchBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrier, @NonNull final ImageView deviceIcon,
      @NonNull final TextView deviceName, @NonNull final TextView deviceStatus,
      @NonNull final SwitchView deviceSwitch, @NonNull final SeekBar seekBar,
      @NonNull final Group seekBarGroup, @NonNull final TextView seekBarProgress) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.deviceSwitch = deviceSwitch;
    this.seekBar = seekBar;
    this.seekBarGroup = seekBarGroup;
    this.seekBarProgress = seekBarProgress;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceSwitchBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent leaves the row unattached and without layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceSwitchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches on its own. The addView below does it, which requires a non-null
    // parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_device_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceSwitchBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is barrier, deviceIcon, deviceName, deviceStatus, deviceSwitch, seekBar,
    // seekBarGroup, seekBarProgress, and the first null breaks out. Example: if deviceSwitch and
    // seekBarProgress are both missing, four lookups succeed and the fifth leaves id as
    // R.id.deviceSwitch. Only deviceSwitch is reported, and the last three views are never looked
    // up.
    missingId: {
      id = R.id.barrier;
      final Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      final ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceName;
      final TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      final TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.deviceSwitch;
      // The result is typed as SwitchView. If the view under this ID has a different class, the
      // failure comes from the lookup or assignment, not from the null check below.
      final SwitchView deviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceSwitch == null) {
        break missingId;
      }

      id = R.id.seekBar;
      final SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarGroup;
      final Group seekBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGroup == null) {
        break missingId;
      }

      id = R.id.seekBarProgress;
      final TextView seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child check, so a root of another type
      // throws ClassCastException here instead of reporting a missing view.
      return new ListItemDeviceSwitchBinding((ConstraintLayout) rootView, barrier, deviceIcon,
          deviceName, deviceStatus, deviceSwitch, seekBar, seekBarGroup, seekBarProgress);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the message shows
    // which of the eight views was absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
