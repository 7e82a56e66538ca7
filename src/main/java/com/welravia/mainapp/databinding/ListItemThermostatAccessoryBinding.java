/*
 * Binds a thermostat-accessory row to typed fields: a layout barrier, a device icon and name, a
 * selection checkbox and a ThermostatView. Inflation delegates to bind, which looks up the five
 * children by id in declaration order, casting each to its expected type, and returns a holder
 * only if none is missing. A missing child ends the lookups and raises a NullPointerException
 * carrying that child's resource name.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.mainapp.sollarix.view.ThermostatView;
import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * List row item for thermostat accessories.
 */
public final class ListItemThermostatAccessoryBinding implements ViewBinding {

  /**
   * Root ConstraintLayout, the same view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layout barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * An icon for the device.
   */
  @NonNull
  public final ImageView deviceIcon;

  /**
   * The device name.
   */
  @NonNull
  public final TextView deviceName;

  /**
   * Checkbox for selecting this thermostat.
   */
  @NonNull
  public final CheckBox thermostatCheckbox;

  /**
   * The thermostat view.
   */
  @NonNull
  public final ThermostatView thermostatView;

  /**
   * Private, reachable only from bind once all five views are found.
   */
  private ListItemThermostatAccessoryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrier, @NonNull final ImageView deviceIcon,
      @NonNull final TextView deviceName, @NonNull final CheckBox thermostatCheckbox,
      @NonNull final ThermostatView thermostatView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.thermostatCheckbox = thermostatCheckbox;
    this.thermostatView = thermostatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemThermostatAccessoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemThermostatAccessoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Using the parent only for layout params keeps root as the row, so bind works on the right
    // view. With attachToParent true, a null parent fails at addView.
    final View root = inflater.inflate(R.layout.list_item_thermostat_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemThermostatAccessoryBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // holding that lookup's id.
    missingId: {
      id = R.id.barrier;
      final Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      final ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceName;
      final TextView deviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.thermostatCheckbox;
      final CheckBox thermostatCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (thermostatCheckbox == null) {
        break missingId;
      }

      id = R.id.thermostatView;
      // The cast requires the view with id thermostatView to be a ThermostatView or subclass.
      final ThermostatView thermostatView = (ThermostatView) ViewBindings.findChildViewById(rootView, id);
      if (thermostatView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ListItemThermostatAccessoryBinding((ConstraintLayout) rootView, barrier, deviceIcon,
          deviceName, thermostatCheckbox, thermostatView);
    }
    // For example, a layout without deviceIcon reports a name ending id/deviceIcon, and
    // deviceName, thermostatCheckbox and thermostatView are not searched.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
