/*
 * Gives typed access to the list_item_profile_push_notifications layout, a CardView root holding
 * one SwitchMaterial. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the switch by ID and builds an immutable binding. bind also works on a view inflated
 * elsewhere.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ListItemProfilePushNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchMaterial pushNotificationsSwitch;

  private ListItemProfilePushNotificationsBinding(@NonNull CardView rootView,
      @NonNull SwitchMaterial pushNotificationsSwitch) {
    this.rootView = rootView;
    this.pushNotificationsSwitch = pushNotificationsSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfilePushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfilePushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attaching is done separately by
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_profile_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfilePushNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks out of this block with id still holding the missing
    // view's ID for the error message.
    missingId: {
      id = R.id.pushNotificationsSwitch;
      SwitchMaterial pushNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsSwitch == null) {
        break missingId;
      }

      // The layout's root must be a CardView, otherwise this cast throws ClassCastException.
      return new ListItemProfilePushNotificationsBinding((CardView) rootView,
          pushNotificationsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
