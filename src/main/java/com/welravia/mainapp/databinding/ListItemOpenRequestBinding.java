/*
 * Exposes the list_item_open_request layout as typed fields: a CardView root, five text views, an
 * image, a nested ConstraintLayout and the plain View fields divider and translucency. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves nine children by id in
 * declaration order and builds the binding only when all are present. rootCard is not looked up:
 * it is the root itself cast to CardView, so rootView and rootCard are the same object.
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

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemOpenRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout nonConnectionBox;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView requestId;

  @NonNull
  public final TextView requestName;

  @NonNull
  public final TextView requestStatus;

  /**
   * Same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final View translucency;

  /**
   * Found under the id unsynched_indicator, which uses an underscore unlike the other ids.
   */
  @NonNull
  public final TextView unsynchedIndicator;

  private ListItemOpenRequestBinding(@NonNull CardView rootView, @NonNull ImageView chevron,
      @NonNull View divider, @NonNull ConstraintLayout nonConnectionBox,
      @NonNull TextView requestDate, @NonNull TextView requestId, @NonNull TextView requestName,
      @NonNull TextView requestStatus, @NonNull CardView rootCard, @NonNull View translucency,
      @NonNull TextView unsynchedIndicator) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.divider = divider;
    this.nonConnectionBox = nonConnectionBox;
    this.requestDate = requestDate;
    this.requestId = requestId;
    this.requestName = requestName;
    this.requestStatus = requestStatus;
    this.rootCard = rootCard;
    this.translucency = translucency;
    this.unsynchedIndicator = unsynchedIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_open_request, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachment off, so the view is added exactly once. parent must
      // be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nonConnectionBox;
      ConstraintLayout nonConnectionBox = ViewBindings.findChildViewById(rootView, id);
      if (nonConnectionBox == null) {
        break missingId;
      }

      id = R.id.requestDate;
      TextView requestDate = ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      id = R.id.requestId;
      TextView requestId = ViewBindings.findChildViewById(rootView, id);
      if (requestId == null) {
        break missingId;
      }

      id = R.id.requestName;
      TextView requestName = ViewBindings.findChildViewById(rootView, id);
      if (requestName == null) {
        break missingId;
      }

      id = R.id.requestStatus;
      TextView requestStatus = ViewBindings.findChildViewById(rootView, id);
      if (requestStatus == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged. The cast cannot yield null, so this step
      // never breaks out of the block; a root that is not a CardView throws ClassCastException.
      CardView rootCard = (CardView) rootView;

      // If translucency is absent, id is R.id.translucency. The rootCard step left id at
      // requestStatus, and this line overwrites it.
      id = R.id.translucency;
      View translucency = ViewBindings.findChildViewById(rootView, id);
      if (translucency == null) {
        break missingId;
      }

      id = R.id.unsynched_indicator;
      TextView unsynchedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unsynchedIndicator == null) {
        break missingId;
      }

      return new ListItemOpenRequestBinding((CardView) rootView, chevron, divider,
          nonConnectionBox, requestDate, requestId, requestName, requestStatus, rootCard,
          translucency, unsynchedIndicator);
    }
    // Example: a tree lacking only unsynched_indicator passes eight lookups, then breaks with id
    // set to R.id.unsynched_indicator. The message then ends in package:id/unsynched_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
