/*
 * Binds the list_item_notification_preferences layout, a CardView root with a chevron image and a
 * title text, to typed fields. The inflate overloads end in bind, which looks both children up by
 * id. It throws a NullPointerException with the resource name of whichever child is absent first.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView notificationPrefsTitle;

  /**
   * Takes the root and both children already resolved; bind is the only caller.
   */
  private ListItemNotificationPreferencesBinding(@NonNull CardView rootView,
      @NonNull ImageView chevron, @NonNull TextView notificationPrefsTitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.notificationPrefsTitle = notificationPrefsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, which inflate adds to the parent when attachment is requested.
    return rootView;
  }

  @NonNull
  public static ListItemNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationPreferencesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // chevron is checked first, so if both children are absent the message names chevron.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.notificationPrefsTitle;
      TextView notificationPrefsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrefsTitle == null) {
        break missingId;
      }

      return new ListItemNotificationPreferencesBinding((CardView) rootView, chevron,
          notificationPrefsTitle);
    }
    // The id set last before the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
