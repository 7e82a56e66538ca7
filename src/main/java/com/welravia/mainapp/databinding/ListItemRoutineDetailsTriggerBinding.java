/*
 * Binds one routine-trigger list row, a card with a description text and a delete image, to typed
 * fields. Either inflate overload loads the row layout and passes its root to bind. bind looks up
 * each child by id and either builds the holder or throws naming the first child not found.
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

/**
 * List item displaying a single routine trigger description with a delete button.
 */
public final class ListItemRoutineDetailsTriggerBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  /**
   * Button to delete the trigger.
   */
  @NonNull
  public final ImageView deleteTriggerButton;

  /**
   * Description of the routine trigger.
   */
  @NonNull
  public final TextView triggerDescription;

  private ListItemRoutineDetailsTriggerBinding(@NonNull final CardView rootView,
      @NonNull final ImageView deleteTriggerButton,
      @NonNull final TextView triggerDescription) {
    this.rootView = rootView;
    this.deleteTriggerButton = deleteTriggerButton;
    this.triggerDescription = triggerDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoutineDetailsTriggerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoutineDetailsTriggerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Attaching happens
    // below, so bind always gets the layout's own root. With attachToParent true, parent must be
    // non-null.
    final View root = inflater.inflate(R.layout.list_item_routine_details_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoutineDetailsTriggerBinding bind(@NonNull final View rootView) {
    int id;
    // Id is set before each lookup, so breaking out leaves it naming the missing child. Lookups
    // stop at the first miss.
    missingId: {
      id = R.id.deleteTriggerButton;
      final ImageView deleteTriggerButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTriggerButton == null) {
        break missingId;
      }

      id = R.id.triggerDescription;
      final TextView triggerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (triggerDescription == null) {
        break missingId;
      }

      return new ListItemRoutineDetailsTriggerBinding((CardView) rootView, deleteTriggerButton,
          triggerDescription);
    }
    // For example, with no triggerDescription child the message ends in a name of the form
    // package:id/triggerDescription.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
