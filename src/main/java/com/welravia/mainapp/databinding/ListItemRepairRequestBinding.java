/*
 * Gives typed access to the list_item_repair_request layout, a CardView card holding the
 * following: a main box, an expanded box and a no-connection box; edit and activity-log buttons;
 * text fields, dividers and constraint barriers; a translucency view and an unsynched indicator.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves twenty-five
 * children by ID and hands them, with the root, to the private constructor. The cardView field is
 * not a child: bind fills it with the root itself. A missing child makes bind throw rather than
 * return a partly filled binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class ListItemRepairRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout activityLogButton;

  @NonNull
  public final TextView activityLogText;

  /**
   * Barriers are ConstraintLayout helpers that take the position of the furthest edge of the views
   * they reference; they are exposed so callers can reach them like any other child.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both; state changed
   * through cardView shows up through getRoot() too.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactPhoneTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * The dividers and translucency are typed as plain View, so any view class under those IDs is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout editButton;

  @NonNull
  public final TextView editButtonText;

  @NonNull
  public final ConstraintLayout expandedBox;

  @NonNull
  public final ImageView lastAttachment;

  @NonNull
  public final ConstraintLayout mainBox;

  @NonNull
  public final ConstraintLayout nonConnectionBox;

  @NonNull
  public final TextView pte;

  @NonNull
  public final TextView pteTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final View translucency;

  @NonNull
  public final TextView unsynchedIndicator;

  /**
   * Arguments must come in field order; bind passes the root twice, first as rootView and again as
   * cardView.
   */
  private ListItemRepairRequestBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout activityLogButton, @NonNull TextView activityLogText,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull CardView cardView,
      @NonNull TextView contactPhone, @NonNull TextView contactPhoneTitle, @NonNull TextView date,
      @NonNull TextView description, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ConstraintLayout editButton,
      @NonNull TextView editButtonText, @NonNull ConstraintLayout expandedBox,
      @NonNull ImageView lastAttachment, @NonNull ConstraintLayout mainBox,
      @NonNull ConstraintLayout nonConnectionBox, @NonNull TextView pte,
      @NonNull TextView pteTitle, @NonNull TextView status, @NonNull TextView title,
      @NonNull View translucency, @NonNull TextView unsynchedIndicator) {
    this.rootView = rootView;
    this.activityLogButton = activityLogButton;
    this.activityLogText = activityLogText;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.cardView = cardView;
    this.contactPhone = contactPhone;
    this.contactPhoneTitle = contactPhoneTitle;
    this.date = date;
    this.description = description;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editButton = editButton;
    this.editButtonText = editButtonText;
    this.expandedBox = expandedBox;
    this.lastAttachment = lastAttachment;
    this.mainBox = mainBox;
    this.nonConnectionBox = nonConnectionBox;
    this.pte = pte;
    this.pteTitle = pteTitle;
    this.status = status;
    this.title = title;
    this.translucency = translucency;
    this.unsynchedIndicator = unsynchedIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRepairRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRepairRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_repair_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRepairRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a null result breaks out of this block, id names
    // exactly the missing view, and the code below reports it.
    missingId: {
      id = R.id.activityLogButton;
      ConstraintLayout activityLogButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLogButton == null) {
        break missingId;
      }

      id = R.id.activityLogText;
      TextView activityLogText = ViewBindings.findChildViewById(rootView, id);
      if (activityLogText == null) {
        break missingId;
      }

      // If a barrier ID points at a view of another class, the assignment from the generic lookup
      // throws ClassCastException instead of the missing-view error.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      // The root takes the place of a cardView lookup. Because this cast comes after the barrier
      // lookups, a root that is not a CardView is reported as a ClassCastException only once the
      // first five children were found.
      CardView rootCardView = (CardView) rootView;

      // Lookups follow the fields' alphabetical order, and that order alone decides which ID an
      // error names: with both date and title missing, date is reported.
      id = R.id.contactPhone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contactPhoneTitle;
      TextView contactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.editButton;
      ConstraintLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editButtonText;
      TextView editButtonText = ViewBindings.findChildViewById(rootView, id);
      if (editButtonText == null) {
        break missingId;
      }

      id = R.id.expandedBox;
      ConstraintLayout expandedBox = ViewBindings.findChildViewById(rootView, id);
      if (expandedBox == null) {
        break missingId;
      }

      id = R.id.lastAttachment;
      ImageView lastAttachment = ViewBindings.findChildViewById(rootView, id);
      if (lastAttachment == null) {
        break missingId;
      }

      id = R.id.mainBox;
      ConstraintLayout mainBox = ViewBindings.findChildViewById(rootView, id);
      if (mainBox == null) {
        break missingId;
      }

      id = R.id.nonConnectionBox;
      ConstraintLayout nonConnectionBox = ViewBindings.findChildViewById(rootView, id);
      if (nonConnectionBox == null) {
        break missingId;
      }

      id = R.id.pte;
      TextView pte = ViewBindings.findChildViewById(rootView, id);
      if (pte == null) {
        break missingId;
      }

      id = R.id.pteTitle;
      TextView pteTitle = ViewBindings.findChildViewById(rootView, id);
      if (pteTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translucency;
      View translucency = ViewBindings.findChildViewById(rootView, id);
      if (translucency == null) {
        break missingId;
      }

      // The resource ID is unsynched_indicator, in snake case unlike the other IDs, while the
      // field is camelCase; renaming either side must keep this line pointing at the layout's ID.
      id = R.id.unsynched_indicator;
      TextView unsynchedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unsynchedIndicator == null) {
        break missingId;
      }

      // rootView is cast again here; this yields the same object as rootCardView, so the binding's
      // root and cardView are one view.
      return new ListItemRepairRequestBinding((CardView) rootView, activityLogButton, activityLogText,
          barrier1, barrier2, barrier3, rootCardView, contactPhone, contactPhoneTitle, date,
          description, divider, divider1, divider2, divider3, editButton, editButtonText,
          expandedBox, lastAttachment, mainBox, nonConnectionBox, pte, pteTitle, status, title,
          translucency, unsynchedIndicator);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message, for example the name for R.id.status if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
