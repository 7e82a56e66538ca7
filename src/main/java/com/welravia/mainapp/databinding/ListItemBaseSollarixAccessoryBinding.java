/*
 * Exposes the views of the list_item_base_sollarix_accessory row: a checkbox, a SelectorView, a
 * Barrier, an icon and a name, and a SeekBar with its progress text and a Group. Instances come
 * from inflate, which inflates without attaching, calls addView on the parent only when asked, and
 * then passes the root to bind. bind fills eight local references in a fixed order. It builds the
 * instance only when every one was found, and otherwise throws with the first missing id.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welravia.mainapp.core.view.SelectorView;
import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * Typed handles to list_item_base_sollarix_accessory, whose root is a ConstraintLayout. Barrier and
 * Group are constraint helpers, and they are bound here like any other child.
 */
public final class ListItemBaseSollarixAccessoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox accessoryCheckbox;

  /**
   * SelectorView is the app's own view class. The lookup result is assigned straight to this type,
   * so the layout element must be a SelectorView or a subclass.
   */
  @NonNull
  public final SelectorView accessorySelector;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to the views the layout lists as its
   * referenced ids, not only to the Group itself.
   */
  @NonNull
  public final Group seekBarGroup;

  @NonNull
  public final TextView seekBarProgress;

  private ListItemBaseSollarixAccessoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox accessoryCheckbox, @NonNull SelectorView accessorySelector,
      @NonNull Barrier barrier, @NonNull ImageView deviceIcon, @NonNull TextView deviceName,
      @NonNull SeekBar seekBar, @NonNull Group seekBarGroup, @NonNull TextView seekBarProgress) {
    this.rootView = rootView;
    this.accessoryCheckbox = accessoryCheckbox;
    this.accessorySelector = accessorySelector;
    this.barrier = barrier;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.seekBar = seekBar;
    this.seekBarGroup = seekBarGroup;
    this.seekBarProgress = seekBarProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBaseSollarixAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is returned detached, and the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBaseSollarixAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's own ConstraintLayout. Attaching, if requested, is done
    // explicitly below so that bind receives that root.
    View root = inflater.inflate(R.layout.list_item_base_sollarix_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBaseSollarixAccessoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being looked up, so a break leaves it on the failing one. For example,
    // if seekBar is missing, the error names seekBar even though accessoryCheckbox through
    // deviceName were all found.
    missingId: {
      id = R.id.accessoryCheckbox;
      CheckBox accessoryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (accessoryCheckbox == null) {
        break missingId;
      }

      id = R.id.accessorySelector;
      SelectorView accessorySelector = ViewBindings.findChildViewById(rootView, id);
      if (accessorySelector == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarGroup;
      Group seekBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGroup == null) {
        break missingId;
      }

      id = R.id.seekBarProgress;
      TextView seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is done only after all eight lookups succeed. A root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new ListItemBaseSollarixAccessoryBinding((ConstraintLayout) rootView, accessoryCheckbox,
          accessorySelector, barrier, deviceIcon, deviceName, seekBar, seekBarGroup,
          seekBarProgress);
    }
    // Resolving the name needs the root's Resources, so the message shows the id's resource name,
    // for example ending in seekBarProgress when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
