/*
 * Gives typed access to the list_item_routine_details_accessory layout, a CardView root with an
 * accessory description TextView and a delete ImageView. The inflate overloads inflate the layout
 * and pass it to bind. bind resolves both children and returns an immutable binding, and it can
 * also wrap a view that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class ListItemRoutineDetailsAccessoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accessoryDescription;

  @NonNull
  public final ImageView deleteAccessoryButton;

  private ListItemRoutineDetailsAccessoryBinding(@NonNull CardView rootView,
      @NonNull TextView accessoryDescription, @NonNull ImageView deleteAccessoryButton) {
    this.rootView = rootView;
    this.accessoryDescription = accessoryDescription;
    this.deleteAccessoryButton = deleteAccessoryButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoutineDetailsAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoutineDetailsAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_routine_details_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoutineDetailsAccessoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of the block with id naming that view; if both are
    // missing, accessoryDescription is reported because it is checked first.
    missingId: {
      id = R.id.accessoryDescription;
      TextView accessoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDescription == null) {
        break missingId;
      }

      id = R.id.deleteAccessoryButton;
      ImageView deleteAccessoryButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccessoryButton == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new ListItemRoutineDetailsAccessoryBinding((CardView) rootView, accessoryDescription,
          deleteAccessoryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
