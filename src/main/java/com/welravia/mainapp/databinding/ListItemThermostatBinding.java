/*
 * Binds one thermostat list row, showing name, mode and current temperature with a chevron and a
 * layout guideline, to typed fields. The inflate overloads load the row layout and delegate to
 * bind. bind finds chevron, currentTemperature, guideline, thermostatMode and thermostatName in
 * that order and builds the holder, or throws with the first missing view's resource name.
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
import androidx.constraintlayout.widget.Guideline;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * One thermostat row in the thermostat list.
 */
public final class ListItemThermostatBinding implements ViewBinding {

  /**
   * Root ConstraintLayout of the row; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Chevron icon.
   */
  @NonNull
  public final ImageView chevron;

  /**
   * The thermostat's current temperature.
   */
  @NonNull
  public final TextView currentTemperature;

  /**
   * A guideline to align subviews.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The thermostat's control mode.
   */
  @NonNull
  public final TextView thermostatMode;

  /**
   * The thermostat name.
   */
  @NonNull
  public final TextView thermostatName;

  /**
   * Private; bind guarantees every argument is non-null before calling it.
   */
  private ListItemThermostatBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView chevron, @NonNull final TextView currentTemperature,
      @NonNull final Guideline guideline, @NonNull final TextView thermostatMode,
      @NonNull final TextView thermostatName) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.currentTemperature = currentTemperature;
    this.guideline = guideline;
    this.thermostatMode = thermostatMode;
    this.thermostatName = thermostatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemThermostatBinding inflate(@NonNull final LayoutInflater inflater) {
    // The returned row is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemThermostatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only shapes layout params and the
    // returned view is the row root.
    final View root = inflater.inflate(R.layout.list_item_thermostat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemThermostatBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores the id before searching, which is how the error path below knows which view
    // was missing.
    missingId: {
      id = R.id.chevron;
      final ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.currentTemperature;
      final TextView currentTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTemperature == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The view with this id must be a Guideline or the cast throws ClassCastException.
      final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.thermostatMode;
      final TextView thermostatMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thermostatMode == null) {
        break missingId;
      }

      id = R.id.thermostatName;
      final TextView thermostatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thermostatName == null) {
        break missingId;
      }

      return new ListItemThermostatBinding((ConstraintLayout) rootView, chevron, currentTemperature,
          guideline, thermostatMode, thermostatName);
    }
    // For example, a layout missing only thermostatMode passes three lookups and reports a name
    // ending id/thermostatMode.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
