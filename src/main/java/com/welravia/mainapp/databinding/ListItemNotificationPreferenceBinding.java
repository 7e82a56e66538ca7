/*
 * Holds typed references into the list_item_notification_preference layout: a CardView root
 * containing a switch and a radio group with two radio buttons. Inflating goes through bind, which
 * resolves the four children by id and throws a NullPointerException naming the first one it
 * cannot find. Some field names differ from their ids: asOccursButton comes from R.id.asOccurs and
 * dailyButton from R.id.daily.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemNotificationPreferenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under the id asOccurs, not asOccursButton.
   */
  @NonNull
  public final RadioButton asOccursButton;

  /**
   * Found under the id daily.
   */
  @NonNull
  public final RadioButton dailyButton;

  @NonNull
  public final RadioGroup frequencyRadioGroup;

  @NonNull
  public final SwitchCompat preferenceSwitch;

  /**
   * Only bind calls this, once all four lookups have succeeded.
   */
  private ListItemNotificationPreferenceBinding(@NonNull CardView rootView,
      @NonNull RadioButton asOccursButton, @NonNull RadioButton dailyButton,
      @NonNull RadioGroup frequencyRadioGroup, @NonNull SwitchCompat preferenceSwitch) {
    this.rootView = rootView;
    this.asOccursButton = asOccursButton;
    this.dailyButton = dailyButton;
    this.frequencyRadioGroup = frequencyRadioGroup;
    this.preferenceSwitch = preferenceSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a CardView, since bind casts it to one.
    View root = inflater.inflate(R.layout.list_item_notification_preference, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater. A null parent with attachToParent true
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationPreferenceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.asOccurs;
      RadioButton asOccursButton = ViewBindings.findChildViewById(rootView, id);
      if (asOccursButton == null) {
        break missingId;
      }

      id = R.id.daily;
      RadioButton dailyButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyButton == null) {
        break missingId;
      }

      id = R.id.frequencyRadioGroup;
      RadioGroup frequencyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.preferenceSwitch;
      SwitchCompat preferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSwitch == null) {
        break missingId;
      }

      return new ListItemNotificationPreferenceBinding((CardView) rootView, asOccursButton,
          dailyButton, frequencyRadioGroup, preferenceSwitch);
    }
    // id still holds the last value assigned before the break. For example, a missing
    // frequencyRadioGroup yields a message ending in package:id/frequencyRadioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
