/*
 * Binds the Bluetooth layout of the digital key under a ConstraintLayout root: a title, a
 * description, an image, a CardView for settings, a LinearLayout container and a progress bar.
 * Every instance is built through bind, which checks the six children in order. It builds the
 * binding only if all are present; otherwise it throws a NullPointerException that names the first
 * missing id. container and progress use the same id names as the digital key layout, but each
 * binding looks them up under its own root view.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FragmentDigitalKeyBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bluetoothDescription;

  @NonNull
  public final AppCompatImageView bluetoothImage;

  /**
   * A CardView rather than a button; the binding exposes the card itself as the settings control.
   */
  @NonNull
  public final CardView bluetoothSettings;

  @NonNull
  public final TextView bluetoothTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  private FragmentDigitalKeyBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bluetoothDescription, @NonNull AppCompatImageView bluetoothImage,
      @NonNull CardView bluetoothSettings, @NonNull TextView bluetoothTitle,
      @NonNull LinearLayout container, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.bluetoothDescription = bluetoothDescription;
    this.bluetoothImage = bluetoothImage;
    this.bluetoothSettings = bluetoothSettings;
    this.bluetoothTitle = bluetoothTitle;
    this.container = container;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalKeyBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalKeyBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root while attaching is left to the flag
    // check, and a true flag needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_digital_key_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalKeyBluetoothBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // id is updated before each lookup. For example, if bluetoothSettings is missing, description
    // and image have been found, the break leaves id at R.id.bluetoothSettings, and the exception
    // names that resource.
    missingId: {
      id = R.id.bluetoothDescription;
      TextView bluetoothDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDescription == null) {
        break missingId;
      }

      id = R.id.bluetoothImage;
      AppCompatImageView bluetoothImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImage == null) {
        break missingId;
      }

      id = R.id.bluetoothSettings;
      CardView bluetoothSettings = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSettings == null) {
        break missingId;
      }

      id = R.id.bluetoothTitle;
      TextView bluetoothTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothTitle == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The six children and the cast root are all the constructor receives. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new FragmentDigitalKeyBluetoothBinding((ConstraintLayout) rootView,
          bluetoothDescription, bluetoothImage, bluetoothSettings, bluetoothTitle, container,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
