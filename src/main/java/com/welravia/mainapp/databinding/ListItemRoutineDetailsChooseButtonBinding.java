/*
 * Gives typed access to the list_item_routine_details_choose_button layout. Its CardView root is
 * itself the choose button and holds a chevron ImageView and a name TextView. inflate inflates the
 * layout and calls bind. bind reuses the root as chooseButton, resolves the two children by ID and
 * builds the binding, throwing if either child is missing.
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

public final class ListItemRoutineDetailsChooseButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final CardView chooseButton;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView chooseButtonName;

  private ListItemRoutineDetailsChooseButtonBinding(@NonNull CardView rootView,
      @NonNull CardView chooseButton, @NonNull ImageView chevron,
      @NonNull TextView chooseButtonName) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.chevron = chevron;
    this.chooseButtonName = chooseButtonName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoutineDetailsChooseButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoutineDetailsChooseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when requested, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_routine_details_choose_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoutineDetailsChooseButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID lookup is done for the button because the root is the button; a non-CardView root
      // therefore throws ClassCastException here, before any child is searched.
      CardView chooseButton = (CardView) rootView;

      // If chevron is missing, id is left at R.id.chevron, and the error names it even when
      // chooseButtonName is also absent.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.chooseButtonName;
      TextView chooseButtonName = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonName == null) {
        break missingId;
      }

      return new ListItemRoutineDetailsChooseButtonBinding((CardView) rootView, chooseButton,
          chevron, chooseButtonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
