/*
 * Gives typed access to the list_item_event_log card: the root card, an authorize button wrapped
 * as a nested AuthorizeEventButtonBinding, and ten other children found by id. Creation runs from
 * inflate to bind to the private constructor; bind can also be called on a tree inflated
 * elsewhere. bind checks the ids in a fixed order and throws on the first one not found under the
 * root, so any layout variant used here must contain every one of these ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class ListItemEventLogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public cardView field.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the child with id authorizeEventButtonContainer.
   */
  @NonNull
  public final AuthorizeEventButtonBinding authorizeEventButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout eventLogContainer;

  @NonNull
  public final ConstraintLayout eventLogNonConnectionBox;

  @NonNull
  public final View eventLogTranslucency;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView type;

  /**
   * Bound from id unsynched_indicator.
   */
  @NonNull
  public final TextView unsynchedIndicator;

  private ListItemEventLogBinding(@NonNull CardView rootView,
      @NonNull AuthorizeEventButtonBinding authorizeEventButton, @NonNull CardView cardView,
      @NonNull TextView comment, @NonNull TextView date, @NonNull View divider,
      @NonNull ConstraintLayout eventLogContainer,
      @NonNull ConstraintLayout eventLogNonConnectionBox, @NonNull View eventLogTranslucency,
      @NonNull ImageView icon, @NonNull TextView location, @NonNull TextView type,
      @NonNull TextView unsynchedIndicator) {
    this.rootView = rootView;
    this.authorizeEventButton = authorizeEventButton;
    this.cardView = cardView;
    this.comment = comment;
    this.date = date;
    this.divider = divider;
    this.eventLogContainer = eventLogContainer;
    this.eventLogNonConnectionBox = eventLogNonConnectionBox;
    this.eventLogTranslucency = eventLogTranslucency;
    this.icon = icon;
    this.location = location;
    this.type = type;
    this.unsynchedIndicator = unsynchedIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, is returned and passed to bind;
    // parent is still given so the root gets layout params from it.
    View root = inflater.inflate(R.layout.list_item_event_log, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventLogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.authorizeEventButtonContainer;
      View authorizeEventButton = ViewBindings.findChildViewById(rootView, id);
      if (authorizeEventButton == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before comment and the later ids are
      // checked.
      AuthorizeEventButtonBinding binding_authorizeEventButton = AuthorizeEventButtonBinding.bind(authorizeEventButton);

      // Cast before the remaining lookups: a root that is not a CardView throws ClassCastException
      // here instead of reaching the missing-id message.
      CardView cardView = (CardView) rootView;

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eventLogContainer;
      ConstraintLayout eventLogContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventLogContainer == null) {
        break missingId;
      }

      id = R.id.eventLogNonConnectionBox;
      ConstraintLayout eventLogNonConnectionBox = ViewBindings.findChildViewById(rootView, id);
      if (eventLogNonConnectionBox == null) {
        break missingId;
      }

      id = R.id.eventLogTranslucency;
      View eventLogTranslucency = ViewBindings.findChildViewById(rootView, id);
      if (eventLogTranslucency == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unsynched_indicator;
      TextView unsynchedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unsynchedIndicator == null) {
        break missingId;
      }

      // cardView and rootView are the same instance here.
      return new ListItemEventLogBinding((CardView) rootView, binding_authorizeEventButton, cardView,
          comment, date, divider, eventLogContainer, eventLogNonConnectionBox, eventLogTranslucency,
          icon, location, type, unsynchedIndicator);
    }
    // If eventLogContainer is absent, id holds R.id.eventLogContainer after the break, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
